package unnamed;

/**
 * When an account deletion runs: at once, or when the paid membership expires. value is its wire
 * code (execution_mode).
 */
public enum RequestParams {
    IMMEDIATE("immediate"),
    MEMBERSHIP_EXPIRY("membership_expiry");

    public final String value;

    RequestParams(String value) {
        this.value = value;
    }
}
