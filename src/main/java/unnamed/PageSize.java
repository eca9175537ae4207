package unnamed;

/**
 * The bitmap size a PDF page is rendered at.
 */
public final class PageSize {
    public final int width;
    public final int height;

    public PageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
