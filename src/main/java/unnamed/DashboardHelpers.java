package unnamed;

/** What the tab host (DashboardContent) reads from the session (the signed-in identity), and its screen of a tab whose parts are missing. */
public final class DashboardHelpers {
    private DashboardHelpers() {
    }

    /** The identity of a signed-in session state; null while signed out or while a session is being checked. */
    public static IdentityInfo toIdentity(UiEvent state) {
        return state instanceof SignedInState ? ((SignedInState) state).id : null;
    }

    /** A tab whose screen can't be built from the graph's parts: its name alone, under the tab's tag. */
    public static void renderTab(Tab tab, Composer composer, int changed) {
        composer.startReplaceGroup(-1460911838);
        composer.showText(tab.name(), "tab_screen_" + tab.kind);
        composer.end(false);
    }
}
