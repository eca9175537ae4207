package unnamed;

/**
 * The home tab's action for a signed-in user (DashboardContent, kind 1): turns the tab host's enabled flag on and
 * opens the profile tab, where the flag is shown until StateSetter 15 turns it off.
 */
public final class ScreenCallback implements Action {
    public final Router router;
    public final ModifierHolder enabledState;
    public final int kind;

    public ScreenCallback(Router router, ModifierHolder enabledState, int kind) {
        this.router = router;
        this.enabledState = enabledState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.enabledState.setValue(Boolean.TRUE);
        CallbackAdapter.openTab(this.router, Tab.Profile);
        return am7.a;
    }
}
