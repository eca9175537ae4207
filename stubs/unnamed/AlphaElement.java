// Stand-in: Compose UI's graphics-layer element as Modifier.alpha makes it: the alpha the content is drawn with
// (nothing is drawn).
package unnamed;

public final class AlphaElement implements UiModifier.Element {
    public final float alpha;

    public AlphaElement(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public String toString() {
        return "alpha(" + alpha + ")";
    }
}
