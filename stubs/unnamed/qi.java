// Stand-in: the draw block ActionSheetContent kind 3 remembers for its colour, action and enabled flag (me4.M's
// drawBehind); the stand-in composer draws nothing, so it draws nothing.
package unnamed;

public final class qi implements ActionSource {
    public final long color;
    public final jh2 action;
    public final boolean enabled;

    public qi(long color, jh2 action, boolean enabled) {
        this.color = color;
        this.action = action;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object drawScope) {
        return am7.a;
    }
}
