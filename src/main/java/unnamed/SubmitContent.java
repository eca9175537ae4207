package unnamed;

import cn.brisarel.mobile.R;

/**
 * The deletion page's submit label (ProfileDeletionContent, kind 0): "Delete account", in the primary text colour
 * while the submit can run (allowed, a session, a password typed), else in the secondary one.
 */
public final class SubmitContent implements bi2 {
    public final boolean allowSubmit;
    public final boolean hasSession;
    public final aw6 nameInput;
    public final int kind;

    public SubmitContent(boolean allowSubmit, boolean hasSession, aw6 nameInput, int kind) {
        this.allowSubmit = allowSubmit;
        this.hasSession = hasSession;
        this.nameInput = nameInput;
        this.kind = kind;
    }

    @Override
    public final Object k(Object scope, Object composerArg, Object changedArg) {
        sj2 composer = (sj2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            boolean enabled = this.allowSubmit && this.hasSession && !hy6.Z((String) this.nameInput.getValue());
            k87.b(sq5.i(R.string.profile_menu_deletion, composer), null, enabled ? ColorTokens.ON_PRIMARY : ColorTokens.ON_SURFACE, 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        } else {
            composer.R();
        }
        return am7.a;
    }
}
