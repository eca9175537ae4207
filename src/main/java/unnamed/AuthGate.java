package unnamed;

/**
 * Whether a result for an account may still be shown: that account is the one signed in now, as the auth session
 * manager in the holder (filled once it is built) tells. Kind 3 is the account page's check; kinds 4 to 6 the
 * membership orders', purchase's and manual payment's.
 */
public final class AuthGate implements ChallengeValidator {
    public final int kind;
    public final JobHolder holder;

    public AuthGate(int kind, JobHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean isValid(String accountId) {
        Object value = this.holder.value;
        if (value == null) {
            ObjectChecks.throwUninitialized("authViewModel");
            throw null;
        }
        UiEvent state = ((AuthSessionManager) value).getSessionState().getValue();
        return accountId != null && state instanceof SignedInState && accountId.equals(((SignedInState) state).id.userId);
    }
}
