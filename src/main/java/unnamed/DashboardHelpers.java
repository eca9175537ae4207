package unnamed;

/** What the tab host (DashboardContent) reads from the session: the signed-in identity. */
public final class DashboardHelpers {
    private DashboardHelpers() {
    }

    /** The identity of a signed-in session state; null while signed out or while a session is being checked. */
    public static IdentityInfo toIdentity(UiEvent state) {
        return state instanceof SignedInState ? ((SignedInState) state).id : null;
    }
}
