// Stand-in for Compose's lazy list measure result, as a scroll shifts it: the scroll offset of the laid-out items and
// how far they can scroll. shiftBy gives the layout moved by whole pixels, or null when the move leaves the laid-out
// items (a new measure is needed then).
package unnamed;

public final class LayoutSnapshot {
    public final int offset;
    public final int maxOffset;

    public LayoutSnapshot(int offset, int maxOffset) {
        this.offset = offset;
        this.maxOffset = maxOffset;
    }

    public final LayoutSnapshot shiftBy(int delta, boolean updateAnimations) {
        int shifted = this.offset + delta;
        if (shifted < 0 || shifted > this.maxOffset) {
            return null;
        }
        return new LayoutSnapshot(shifted, this.maxOffset);
    }
}
