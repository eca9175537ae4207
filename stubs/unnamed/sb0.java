// Stand-in: Compose foundation's PaddingValues under its short name sb0 (the insets a scaffold gives its content); as an
// InsetsSpec, start is the left side in a left-to-right layout and the right side otherwise.
package unnamed;

public class sb0 implements InsetsSpec {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public sb0(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateLeftPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? start : end;
    }

    @Override
    public float calculateRightPadding(LayoutDirection layoutDirection) {
        return layoutDirection == LayoutDirection.Ltr ? end : start;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }
}
