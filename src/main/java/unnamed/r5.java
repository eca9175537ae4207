package unnamed;

/**
 * A security page button's row (AccountSecurityScreens.SecurityButton, kind 2): its title, muted while the button is
 * disabled (the trailing flag marks a button that opens a page; the stand-in draws no icon for it).
 */
public final class r5 implements bi2 {
    public final boolean enabled;
    public final boolean trailing;
    public final String title;
    public final int kind;

    public r5(boolean enabled, boolean trailing, String title, int kind) {
        this.enabled = enabled;
        this.trailing = trailing;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object k(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.O(flags & 1, (flags & 17) != 16)) {
            k87.b(this.title, null, this.enabled ? AppColors.textPrimary : AppColors.textMuted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, c, 0, 0, 262138);
        } else {
            c.R();
        }
        return am7.a;
    }
}
