/*
 * Shows the picker destination. When PlainRoute's invoke composes it, it renders the held
 * selection, if there is one, and a back button that runs onNavigateBack.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The direct-translation graph's "picker" route.
 */
public final class PickerRoute extends PlainRoute {
    public final EventHolder eventHolder;
    public final Router navController;
    public final CoroutineScope coroutineScope;
    public final Action onNavigateBack;
    public final cx4 selectionState;
    public final cx4 editorState;

    public PickerRoute(EventHolder eventHolder, Router navController, CoroutineScope coroutineScope, Action onNavigateBack, cx4 selectionState, cx4 editorState) {
        this.eventHolder = eventHolder;
        this.navController = navController;
        this.coroutineScope = coroutineScope;
        this.onNavigateBack = onNavigateBack;
        this.selectionState = selectionState;
        this.editorState = editorState;
    }

    @Override
    protected void show(Composer composer) {
        // The tags become picker_selection and picker_back. A null selectionState shows only the
        // back button.
        backAndSelection("picker", onNavigateBack, selectionState, composer);
    }
}
