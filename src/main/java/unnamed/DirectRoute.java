/*
 * A route holding the navigation dependencies it was built with; show passes one route name, the
 * back action and the selection state to backAndSelection.
 */
package unnamed;

/**
 * The direct-translation graph's "direct" route and, with the selection, its "existing" route.
 */
public final class DirectRoute extends PlainRoute {
    public final EventHolder eventHolder;
    public final CaptureSession captureSession;
    public final Router navController;
    public final Action onNavigateBack;
    public final cx4 selectionState;

    public DirectRoute(EventHolder eventHolder, CaptureSession captureSession, Router navController, Action onNavigateBack) {
        this.eventHolder = eventHolder;
        this.captureSession = captureSession;
        this.navController = navController;
        this.onNavigateBack = onNavigateBack;
        // A null selection is what makes show pick the "direct" name.
        this.selectionState = null;
    }

    /**
     * The selection form: captureSession stays null, kind is not stored, and a non-null
     * selectionState makes show pick "existing".
     */
    public DirectRoute(EventHolder eventHolder, Router navController, Action onNavigateBack, cx4 selectionState, int kind) {
        this.eventHolder = eventHolder;
        this.captureSession = null;
        this.navController = navController;
        this.onNavigateBack = onNavigateBack;
        this.selectionState = selectionState;
    }

    @Override
    protected void show(Composer composer) {
        backAndSelection(selectionState == null ? "direct" : "existing", onNavigateBack, selectionState, composer);
    }
}
