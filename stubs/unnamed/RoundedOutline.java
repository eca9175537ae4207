// Stand-in for Compose UI's Outline.Rounded.
package unnamed;

public final class RoundedOutline extends ShapeOutline {
    public final RoundRect2 roundRect;

    public RoundedOutline(RoundRect2 roundRect) {
        this.roundRect = roundRect;
    }
}
