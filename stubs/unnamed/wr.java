// Stand-in: Compose foundation's spaced arrangement (Arrangement.spacedBy) under its short name wr: the space in dp,
// whether it mirrors right to left, and the alignment of the spaced group.
package unnamed;

public class wr implements VerticalArrangement, HorizontalArrangement {
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public wr(float space, boolean rtlMirror, Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    @Override
    public float spacing() {
        return space;
    }

    @Override
    public String toString() {
        return "spacedBy(" + space + ")";
    }
}
