// Stand-in: Compose foundation's layout weight element (Modifier.weight in a row or column) under its short name gq3:
// the weight and whether the thing fills it; nothing is laid out.
package unnamed;

public final class gq3 implements UiModifier.Element {
    public final float weight;
    public final boolean fill;

    public gq3(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public String toString() {
        return "weight(" + weight + ")";
    }
}
