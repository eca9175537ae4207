// Stand-in: Compose foundation's lazy list's scroll position (LazyListScrollPosition): the first visible item's index state, its scroll offset, the key it had last (so a moved item is found again) and the nearest-range window.
package unnamed;

public final class LazyScrollPosition {
    public final Object indexState;
    public final Object nearestRange;
    public int scrollOffset;
    public Object lastKnownKey;

    public LazyScrollPosition(Object indexState, Object nearestRange) {
        this.indexState = indexState;
        this.nearestRange = nearestRange;
    }
}
