/*
 * Shows the "editor" route: the editor state cell's current value as text tagged "editor_state",
 * then the shared back action and selection under the name "editor".
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The direct-translation graph's "editor" route: the editor's state and the selection.
 */
public final class EditorRoute extends PlainRoute {
    public final EventHolder eventHolder;
    public final CaptureSession captureSession;
    public final ThemeColors colorOverrides;
    public final Router navController;
    public final Action onNavigateBack;
    public final cx4 selectionState;
    public final CoroutineScope coroutineScope;
    public final cx4 editorState;

    /**
     * Each argument is stored as given; show reads only editorState, onNavigateBack and
     * selectionState, leaving the session, colours, router, event holder and scope to other
     * readers.
     */
    public EditorRoute(EventHolder eventHolder, CaptureSession captureSession, ThemeColors colorOverrides, Router navController, Action onNavigateBack,
            cx4 selectionState, CoroutineScope coroutineScope, cx4 editorState) {
        this.eventHolder = eventHolder;
        this.captureSession = captureSession;
        this.colorOverrides = colorOverrides;
        this.navController = navController;
        this.onNavigateBack = onNavigateBack;
        this.selectionState = selectionState;
        this.coroutineScope = coroutineScope;
        this.editorState = editorState;
    }

    @Override
    protected void show(Composer composer) {
        // The state text is emitted before backAndSelection, so it comes first in the route's
        // content.
        PlainRow.text(editorState.getValue(), "editor_state", composer);
        backAndSelection("editor", onNavigateBack, selectionState, composer);
    }
}
