// Stand-in: Compose UI's MeasureScope under its short name ie4: the scope DrawScope stands for, whose layout gives the
// measured size, alignment lines and placement as a MeasureResult; Z, whether it measures ahead of the main pass (never
// here), I, the result (he4) of a measured size, and its layout direction (left to right here).
package unnamed;

public abstract class ie4 extends DrawScope {
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    public boolean Z() {
        return false;
    }

    public he4 I(int width, int height, java.util.Map alignmentLines, Object placement) {
        return new he4(width, height, alignmentLines, placement);
    }
}
