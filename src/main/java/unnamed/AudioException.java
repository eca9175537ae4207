package unnamed;

/**
 * An audio file or its metadata that can't be used; the message is shown to the user.
 */
public final class AudioException extends RuntimeException {
    public AudioException(String message) {
        super(message);
    }
}
