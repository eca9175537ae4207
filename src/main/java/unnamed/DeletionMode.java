package unnamed;

/**
 * When an account deletion runs: at once, or when the paid membership expires. value is its wire
 * code (execution_mode).
 */
public enum DeletionMode {
    Immediate("immediate"),
    MembershipExpiry("membership_expiry");

    public final String value;

    DeletionMode(String value) {
        this.value = value;
    }
}
