package unnamed;

/**
 * The signed-in account as the LegalAnalysisController follows it: currentValue() is the
 * account's user id (null when signed out), read afresh at each call, and source is the auth session manager the
 * account is looked up in. The controller rebuilds its per-account session whenever the id changes.
 */
public final class SessionGuardSource {
    public final AuthSessionManager source;

    public SessionGuardSource(AuthSessionManager sessionManager) {
        this.source = sessionManager;
    }

    public final String currentValue() {
        UiEvent state = this.source.getSessionState().getValue();
        return state instanceof SignedInState ? ((SignedInState) state).id.userId : null;
    }

    public final AuthSessionManager getSource() {
        return this.source;
    }
}
