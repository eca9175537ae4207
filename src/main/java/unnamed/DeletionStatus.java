package unnamed;

/**
 * Where an account deletion request stands: waiting for its time, or done. code is its wire code.
 */
public enum DeletionStatus {
    PENDING("pending"),
    COMPLETED("completed");

    public final String code;

    DeletionStatus(String code) {
        this.code = code;
    }
}
