/*
 * Signals that the OCR model cannot be used, with a fixed message.
 */
package unnamed;

public final class OcrModelUnavailableException extends OcrEngineException {
    public OcrModelUnavailableException() {
        super("OCR model is unavailable.");
    }
}
