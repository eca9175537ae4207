// Stand-in: Compose foundation's horizontal alignment element (Modifier.align in a column) under its short name xs2:
// the alignment it holds; nothing is laid out.
package unnamed;

public final class xs2 implements UiModifier.Element {
    public final HorizontalAlignment alignment;

    public xs2(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "align(" + alignment + ")";
    }
}
