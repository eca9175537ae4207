/*
 * Wraps an exception with an integer reason and passes both to the base exception.
 */
package unnamed;

public final class RenderWrapperException extends BaseException {

    public RenderWrapperException(Exception cause, int reason) {
        super(cause, reason);
    }
}
