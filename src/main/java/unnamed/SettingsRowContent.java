/*
 * Captures every argument of a security-screen body so the composer can re-run it later. invoke
 * casts its first argument to the composer, requires the second to be a non-null Integer, and
 * calls AccountSecurityScreens.SecurityScreenBody with the stored fields and a flag value derived
 * from the stored flags.
 */
package unnamed;

import kotlin.Unit;

public final class SettingsRowContent implements SuspendFunction2 {
    public final IdentityManagementState state;
    public final Boolean enabled;
    public final jh2 title;
    public final jh2 subtitle;
    public final jh2 leadingIcon;
    public final jh2 trailingIcon;
    public final jh2 action;
    public final jh2 footer;
    public final qs4 modifier;
    public final jh2 extra;
    public final zh2 parent;
    /**
     * Change flags captured at creation; invoke uses them instead of the incoming changed
     * argument.
     */
    public final int flags;

    public SettingsRowContent(IdentityManagementState state, Boolean enabled, jh2 title, jh2 subtitle, jh2 leadingIcon, jh2 trailingIcon, jh2 action, jh2 footer, qs4 modifier, jh2 extra, zh2 parent, int flags) {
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
        sj2 composer = (sj2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags have bit 1 set before they pass through withChangedFlag. The cast and
        // getClass above make a non-Integer argument throw ClassCastException and a null one throw
        // NullPointerException.
        int changedFlags = CursorColumns.withChangedFlag(this.flags | 1);
        IdentityManagementState state = this.state;
        Boolean enabled = this.enabled;
        jh2 title = this.title;
        jh2 subtitle = this.subtitle;
        jh2 leadingIcon = this.leadingIcon;
        jh2 trailingIcon = this.trailingIcon;
        jh2 action = this.action;
        jh2 footer = this.footer;
        qs4 modifierLocal = this.modifier;
        jh2 extra = this.extra;
        zh2 parent = this.parent;
        AccountSecurityScreens.SecurityScreenBody(state, enabled, title, subtitle, leadingIcon, trailingIcon, action, footer, modifierLocal, extra, parent, composer, changedFlags);
        // The body is run only for its effect on the composer, so Unit is the result.
        return Unit.INSTANCE;
    }
}
