package unnamed;

/**
 * Result state carrying the ErrorSource it was built with.
 */
public final class ErrorHolder extends ResultState {

    public final ErrorSource source;

    public ErrorHolder(ErrorSource source) {
        super();
        this.source = source;
    }
}
