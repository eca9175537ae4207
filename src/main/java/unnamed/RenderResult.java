package unnamed;

/**
 * A rendered page reply of the PDF render service: the page, its bitmap size and the PNG's length.
 */
public final class RenderResult {
    public final int pageIndex;
    public final int width;
    public final int height;
    public final long size;

    public RenderResult(int pageIndex, int width, int height, long size) {
        this.pageIndex = pageIndex;
        this.width = width;
        this.height = height;
        this.size = size;
    }
}
