/*
 * Image extractor that forwards reading, sniffing, seeking and init to a single FormatExtractor
 * chosen at construction. Mode 1 sets it up for PNG, and any other value, 0 included, sets it up
 * for BMP. The mode then changes nothing in the forwarded calls.
 */
package unnamed;

public final class ImageExtractor implements Extractor {
    public final int mode;
    public final FormatExtractor delegate;

    public ImageExtractor(int i) {
        mode = i;
        // Only 1 is matched, so every other mode value falls to the BMP case.
        switch (i) {
            case 1:
                delegate = new FormatExtractor(35152, "image/png", 2);
                break;
            default:
                delegate = new FormatExtractor(16973, "image/bmp", 2);
                break;
        }
    }

    private void clearState() { }

    private void reset() { }

    @Override
    public final void release() {
    }

    @Override
    public final int read(ExtractorInput extractorInputJ, SeekResult seekPositionJ) {
        // The result is the delegate's result, whatever the mode.
        switch (mode) {
            case 0: return delegate.read(extractorInputJ, seekPositionJ);
            default: return delegate.read(extractorInputJ, seekPositionJ);
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInputJ) {
        switch (mode) {
            case 0: return delegate.sniff(extractorInputJ);
            default: return delegate.sniff(extractorInputJ);
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (mode) {
            case 0: delegate.seek(j, j2); break;
            default: delegate.seek(j, j2); break;
        }
    }

    @Override
    public final void init(ExtractorOutput extractorOutputJ) {
        switch (mode) {
            case 0: delegate.init(extractorOutputJ); break;
            default: delegate.init(extractorOutputJ); break;
        }
    }
}
