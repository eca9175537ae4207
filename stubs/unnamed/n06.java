// Stand-in: Compose foundation's cursor blink (CursorAnimationState's snapToVisibleAndAnimate, run as a LaunchedEffect)
// under its short name n06 (kind 5): the stand-in composer draws no cursor, so it has nothing to animate.
package unnamed;

public final class n06 implements zh2 {
    public final ka1 state;
    public final int kind;

    public n06(ka1 state, Object continuation, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object u(Object scope, Object continuation) {
        return am7.a;
    }
}
