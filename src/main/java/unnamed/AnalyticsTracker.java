package unnamed;

/**
 * Collects a feature session's usage events; flush() sends what is collected when the session ends.
 */
public interface AnalyticsTracker {
    void flush();
}
