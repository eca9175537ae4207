/*
 * Holds every argument of one AppUtils.ContentPanel call, so the call can run later as a
 * two-argument function with a composer and a flag value.
 */
package unnamed;

public final class TopBarContent implements zh2 {
    public final TextResource title;
    public final ListStateInfo actionIcons;
    public final InsetsSpec insets;
    public final VerticalArrangement colors;
    public final HalfF shape;
    public final ps3 elevation;
    public final boolean enabled;
    public final ef navigationHandler;
    public final lh2 content;
    public final int changed;
    public final int flags;

    public TopBarContent(TextResource title, ListStateInfo actionIcons, InsetsSpec insets, VerticalArrangement colors, HalfF shape, ps3 elevation, boolean enabled, ef navigationHandler, lh2 content, int changed, int flags) {
        this.title = title;
        this.actionIcons = actionIcons;
        this.insets = insets;
        this.colors = colors;
        this.shape = shape;
        this.elevation = elevation;
        this.enabled = enabled;
        this.navigationHandler = navigationHandler;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        sj2 composer = (sj2) p1;
        ((Integer) p2).getClass();
        // The incoming flag value is only checked for null. The stored changed, with its low bit
        // forced on, goes through CursorColumns.updateChangedFlags; for example, changed 6 becomes
        // 7 before that call.
        int updatedFlags = CursorColumns.updateChangedFlags(this.changed | 1);
        AppUtils.ContentPanel(this.title, this.actionIcons, this.insets, this.colors, this.shape, this.elevation, this.enabled, this.navigationHandler, this.content, composer, updatedFlags, this.flags);
        return am7.a;
    }
}
