package unnamed;

/**
 * A checked failure with a numeric reason code, optionally a message, and the exception it wraps.
 */
public class BaseException extends Exception {
    public final int code;

    public BaseException(Exception cause, int code) {
        super(cause);
        this.code = code;
    }

    public BaseException(String message, Exception cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
