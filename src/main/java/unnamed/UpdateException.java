package unnamed;

/** A direct-APK update refused: the download's length or SHA-256 is not the manifest's. */
public final class UpdateException extends RuntimeException {
    public UpdateException(String message) {
        super(message);
    }
}
