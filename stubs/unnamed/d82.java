// Stand-in: Compose foundation's fill modifier element (fillMaxWidth, fillMaxSize) under its short name d82: the
// direction it fills and the fraction; nothing is laid out. A ModifierNodeElement (ModifierBase), as Compose's FillElement is.
package unnamed;

public final class d82 extends ModifierBase implements UiModifier.Element, FillModifier {
    public final String direction;
    public final float fraction;

    public d82(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "fill(" + direction + ", " + fraction + ")";
    }
}
