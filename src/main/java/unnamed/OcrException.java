/*
 * An exception with a cause and an int code, optionally with a message. Both constructors pass
 * their arguments straight to BaseException.
 */
package unnamed;

public final class OcrException extends BaseException {
    public OcrException(Exception exc, int code) {
        super(exc, code);
    }

    public OcrException(String str, Exception exc, int code) {
        super(str, exc, code);
    }
}
