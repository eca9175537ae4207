package unnamed;

/**
 * Where a screen reports itself once it first starts (ContinuationDispatcher kind 15): track
 * with the screen's name, or clear when the screen gives none.
 */
public interface PageTracker {
    void track(String screen);

    void clear(Object screen);
}
