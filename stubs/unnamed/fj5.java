// Stand-in: Media3's ParserException under its short name (ParseFailure here): a is createForMalformedContainer.
package unnamed;

public final class fj5 extends ParseFailure {
    private fj5(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    public static fj5 a(Throwable cause, String message) {
        return new fj5(message, cause);
    }
}
