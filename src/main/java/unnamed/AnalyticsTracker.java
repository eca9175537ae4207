package unnamed;

/**
 * What SessionCleanupAction flushes when a feature session is released: renderImageTranslation hands it the screen's
 * ImageRenderer, whose flush stops its render.
 */
public interface AnalyticsTracker {
    void flush();
}
