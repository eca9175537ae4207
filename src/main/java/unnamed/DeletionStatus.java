package unnamed;

/**
 * Where an account deletion request stands: waiting for its time, or done. code is its wire code.
 */
public enum DeletionStatus {
    PENDING("pending"),
    COMPLETED("completed");

    /** A request waiting for its time, as the deletion screen names it. */
    public static final DeletionStatus SCHEDULED = PENDING;

    public final String code;

    DeletionStatus(String code) {
        this.code = code;
    }
}
