package unnamed;

/**
 * A page count or render that failed inside the PDF render service; the stub turns it into an
 * error bundle with its kind.
 */
public final class RenderException extends Exception {
    public final ErrorCode kind;

    public RenderException(ErrorCode kind) {
        super(kind.name());
        this.kind = kind;
    }
}
