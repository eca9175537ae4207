package unnamed;

import kotlin.Unit;

/**
 * Holds every argument to SecurityScreenBody so the same call can be replayed with a composer on
 * each invocation.
 */
public final class SettingsRowContent implements SuspendFunction2 {
    public final IdentityManagementState state;
    public final Boolean enabled;
    public final Action title;
    public final Action subtitle;
    public final Action leadingIcon;
    public final Action trailingIcon;
    public final Action action;
    public final Action footer;
    public final TextResource modifier;
    public final Action extra;
    public final SuspendFunction2 parent;
    public final int flags;

    public SettingsRowContent(IdentityManagementState state, Boolean enabled, Action title, Action subtitle, Action leadingIcon, Action trailingIcon, Action action, Action footer, TextResource modifier, Action extra, SuspendFunction2 parent, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.action = action;
        this.footer = footer;
        this.modifier = modifier;
        this.extra = extra;
        this.parent = parent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is always set on the stored flags before they are passed on. For example, stored
        // flags of 0 become 1 here.
        int changedFlags = CursorColumns.withChangedFlag(this.flags | 1);
        IdentityManagementState state = this.state;
        Boolean enabled = this.enabled;
        Action title = this.title;
        Action subtitle = this.subtitle;
        Action leadingIcon = this.leadingIcon;
        Action trailingIcon = this.trailingIcon;
        Action action = this.action;
        Action footer = this.footer;
        TextResource modifierLocal = this.modifier;
        Action extra = this.extra;
        SuspendFunction2 parent = this.parent;
        AccountSecurityScreens.SecurityScreenBody(state, enabled, title, subtitle, leadingIcon, trailingIcon, action, footer, modifierLocal, extra, parent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
