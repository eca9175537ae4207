package unnamed;

/**
 * A PDF render reply that reports an error, or that is malformed (SERVICE_DIED).
 */
public final class BundleException extends Exception {
    public final ErrorCode error;

    public BundleException(ErrorCode error) {
        super(error.name());
        this.error = error;
    }
}
