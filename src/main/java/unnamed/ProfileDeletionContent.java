/*
 * Emits a profile-deletion submit control, and optionally a line of text, through a composer from
 * state captured at construction. The DeleteAction used as the click handler is read back with
 * composer.L and is replaced through composer.g0 only when one of its six inputs changes.
 */
package unnamed;

import java.time.Instant;

public final class ProfileDeletionContent implements bi2 {
    public final boolean allowSubmit;
    public final boolean hasSession;
    public final cx4 profileState;
    public final Instant deadline;
    public final jh2 onDelete;
    public final cx4 confirmState;
    public final yb2 dialogState;
    public final cx4 retryState;
    public final ScreenDisplayState progress;
    public final cx4 nameInput;

    public ProfileDeletionContent(boolean allowSubmit, boolean hasSession, cx4 profileState, Instant deadline, jh2 onDelete, cx4 confirmState, yb2 dialogState, cx4 retryState, ScreenDisplayState progress, cx4 nameInput) {
        this.allowSubmit = allowSubmit;
        this.hasSession = hasSession;
        this.profileState = profileState;
        this.deadline = deadline;
        this.onDelete = onDelete;
        this.confirmState = confirmState;
        this.dialogState = dialogState;
        this.retryState = retryState;
        this.progress = progress;
        this.nameInput = nameInput;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        fy0 modifierFactory = (fy0) obj;
        sj2 composer = (sj2) obj2;
        int changed = ((Number) obj3).intValue();
        modifierFactory.getClass();
        boolean submitEnabled = true;
        if (composer.O(changed & 1, (changed & 0x11) != 16)) {
            aw6 name = this.nameInput;
            // Submit is enabled only when allowSubmit and hasSession are both true and hy6.Z
            // returns false for the current name; if either flag is false, the name is not
            // examined.
            if (!this.allowSubmit || !this.hasSession || hy6.Z((String) name.getValue())) {
                submitEnabled = false;
            }
            qs4 modifier = yp0.z0(tq6.f(tq6.a, 48.0F, 0.0F, 2), "profile_deletion_submit");
            // Bitwise | rather than || makes every composer.f and composer.h call run, even after
            // one has returned true.
            boolean changedInputs = composer.f(this.profileState) | composer.h(this.deadline) | composer.f(this.onDelete) | composer.f(this.confirmState) | composer.h(this.dialogState) | composer.f(this.retryState);
            Object remembered = composer.L();
            // A new DeleteAction is built when any input changed or the slot holds k21.a;
            // otherwise the stored one is reused. nameInput and progress are not among the inputs,
            // so changing them does not rebuild the action.
            if (changedInputs || remembered == k21.a) {
                remembered = new DeleteAction(this.deadline, this.onDelete, this.dialogState, this.profileState, this.confirmState, this.retryState, 0);
                composer.g0(remembered);
            }
            si5.s((jh2) remembered, modifier, submitEnabled, null, null, null, na0.W(1031588059, new SubmitContent(this.allowSubmit, this.hasSession, name, 0), composer), composer, 805306416, 504);
            // Each branch opens with its own composer.X key, and both are closed by the single
            // composer.p(false) below.
            if (this.progress.showDialog) {
                composer.X(420488786);
                k87.b(sq5.i(2131691107, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.X(150306218);
            }
            composer.p(false);
        } else {
            composer.R();
        }
        return am7.a;
    }
}
