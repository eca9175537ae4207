package unnamed;

/**
 * Limits of one PDF page render: the page count allowed, the target dpi, the bitmap byte and pixel
 * limits, the longest edge and the largest PNG accepted (maxLength).
 */
public final class PdfRenderOptions {
    public final int maxPages;
    public final int dpi;
    public final long maxBytes;
    public final long maxPixels;
    public final int maxDimension;
    public final long maxLength;

    public PdfRenderOptions(int maxPages, int dpi, long maxBytes, long maxPixels, int maxDimension, long maxLength) {
        // The service accepts documents of 1 to 200 pages, and a PNG needs at least one byte.
        if (maxPages < 1 || maxPages > 200 || maxLength < 1) {
            throw new IllegalArgumentException("Invalid PDF render options");
        }
        this.maxPages = maxPages;
        this.dpi = dpi;
        this.maxBytes = maxBytes;
        this.maxPixels = maxPixels;
        this.maxDimension = maxDimension;
        this.maxLength = maxLength;
    }
}
