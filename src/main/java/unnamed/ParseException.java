package unnamed;

/**
 * A server response that does not have the expected shape.
 */
public final class ParseException extends RuntimeException {
    public ParseException() {
        super("Invalid response");
    }
}
