// Stand-in: Compose foundation's LazyLayoutBeyondBoundsInfo under the name VisibleInfo: the intervals of items to keep measured beyond the visible ones.
package unnamed;

public final class VisibleInfo {
    public final MutableVector markers = new MutableVector();
}
