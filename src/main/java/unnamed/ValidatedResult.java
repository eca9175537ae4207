package unnamed;

/**
 * A page count reply of the PDF render service that passed validation.
 */
public final class ValidatedResult {
    public final int pageCount;

    public ValidatedResult(int pageCount) {
        this.pageCount = pageCount;
    }
}
