package unnamed;

/** An account's status as the security page reads it (IdentityManagementState.status): whether it is verified. */
public final class AccountStatus {
    public final boolean verified;

    public AccountStatus(boolean verified) {
        this.verified = verified;
    }
}
