package unnamed;

/**
 * The offline OCR image that the direct-translation graph holds (EventHolder.image) and hands to
 * ComposeUtils2.OfflineOcrStatus, which names it OcrInput (in Kotlin files OcrInput is the engine's
 * recognition request): the OCR screen's controller (CacheEntry, which other files call
 * OcrSessionController) and the label the OCR screen shows, or null. OfflineOcrStatus restores the
 * controller's session (MultiCaseCoroutine kind 16) before it shows the screen.
 */
public final class OcrHandle {
    public final CacheEntry session;
    public final String label;

    public OcrHandle(CacheEntry session, String label) {
        this.session = session;
        this.label = label;
    }
}
