/*
 * Checked exception that either wraps a cause or carries none.
 */
package unnamed;

public final class WrapperException extends Exception {

    public WrapperException(Throwable th) {
        super(th);
    }

    public WrapperException() {
    }
}
