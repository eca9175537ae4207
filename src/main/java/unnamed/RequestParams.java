package unnamed;

/**
 * When an account deletion runs: at once, or when the paid membership expires. value is its wire
 * code (execution_mode).
 */
public enum RequestParams {
    IMMEDIATE("immediate"),
    MEMBERSHIP_EXPIRY("membership_expiry");

    /** The modes in order, as the deletion screen lists them. */
    public static final java.util.List<RequestParams> ENTRIES = java.util.List.of(values());

    public final String value;

    /** The suffix of the mode's row tag on the deletion screen: its wire code. */
    public final String tag;

    RequestParams(String value) {
        this.value = value;
        this.tag = value;
    }
}
