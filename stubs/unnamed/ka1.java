// Stand-in: Compose foundation's CursorAnimationState under its short name ka1: whether the cursor blinks (a) and the
// cursor's alpha (c), which its blink (SuspendLambdaTask block 2) sets; the stand-in composer draws no cursor.
package unnamed;

public final class ka1 {
    public final boolean a;
    public final MutableFloatState c = new MutableFloatState(0.0f);

    public ka1(boolean animate) {
        this.a = animate;
    }
}
