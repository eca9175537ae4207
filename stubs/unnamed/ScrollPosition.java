// Stand-in: Compose foundation's ScrollState under the name ScrollPosition: the offset scrolled to (the stand-in
// screen is not scrolled, so it stays where it is set).
package unnamed;

public final class ScrollPosition {
    public int value;

    public ScrollPosition(int initial) {
        this.value = initial;
    }
}
