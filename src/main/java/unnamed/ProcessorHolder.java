/*
 * Pairs an OcrClient with a new PageCache built with argument 8.
 */
package unnamed;

public final class ProcessorHolder {
    public final PageCache cache;
    public final OcrClient source;

    public ProcessorHolder(OcrClient ocrClient) {
        this.source = ocrClient;
        this.cache = new PageCache(8);
    }
}
