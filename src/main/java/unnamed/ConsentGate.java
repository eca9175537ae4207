package unnamed;

/**
 * The signed-in account's id, read afresh from the auth session manager that the holder receives once it is
 * built (null when signed out). Kind 0 is the word analysis client's account (it checks before and after each
 * step that the account did not change), kind 1 the privacy controller's.
 */
public final class ConsentGate implements AccountAuthFlow {
    public final int kind;
    public final JobHolder holder;

    public ConsentGate(int kind, JobHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final String getValue() {
        Object value = this.holder.value;
        if (value == null) {
            ObjectChecks.throwUninitialized("authViewModel");
            throw null;
        }
        UiEvent state = ((AuthSessionManager) value).getSessionState().getValue();
        if (state instanceof SignedInState) {
            return ((SignedInState) state).id.userId;
        }
        return null;
    }
}
