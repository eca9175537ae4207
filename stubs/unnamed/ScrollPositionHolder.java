// Stand-in: Compose foundation's lazy list's first visible index (the scroll position's index state).
package unnamed;

public final class ScrollPositionHolder {
    public int index;

    public void setIndex(int index) {
        this.index = index;
    }
}
