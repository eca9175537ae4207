package unnamed;

/**
 * A source of session guards: each call captures the signed-in session as it is now and gives the guard that
 * holds while that session stays (AuthSessionManager.captureCurrentSessionGuard), for work the legal analysis
 * controller starts.
 */
public final class SessionGuardSource implements Action {
    public final AuthSessionManager sessionManager;

    public SessionGuardSource(AuthSessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object get() {
        return this.sessionManager.captureCurrentSessionGuard();
    }
}
