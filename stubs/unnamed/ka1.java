// Stand-in: Compose foundation's CursorAnimationState under its short name ka1: whether the cursor blinks (the
// stand-in composer draws no cursor).
package unnamed;

public final class ka1 {
    public final boolean animate;

    public ka1(boolean animate) {
        this.animate = animate;
    }
}
