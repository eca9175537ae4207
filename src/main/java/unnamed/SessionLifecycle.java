package unnamed;

/**
 * Base of a stored OCR session (OcrSession adds readiness and the page count); its callers use
 * nothing more.
 */
public interface SessionLifecycle {
}
