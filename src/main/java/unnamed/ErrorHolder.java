/*
 * FailedResult that carries the Throwable which caused the failure.
 */
package unnamed;

public final class ErrorHolder extends FailedResult {

    public final Throwable source;

    public ErrorHolder(Throwable source) {
        super();
        this.source = source;
    }
}
