/*
 * OCR engine exception raised with a fixed message for failed recognition.
 */
package unnamed;

public final class OcrFailedException extends OcrEngineException {
    public OcrFailedException() {
        super("OCR recognition failed.");
    }
}
