/*
 * Draws the phone password reset page from the values it is built with: the title, the number the
 * code went to, the code, the submit action and the enabled and loading flags. Each edit in the
 * code and new password fields is written into the screen form, which is read from the composer's
 * locals. The fields and the submit button share one editable flag.
 */
package unnamed;

import cn.brisarel.mobile.R;

/**
 * The phone password reset's page, PhonePasswordResetScreen's content: its title, the number the code went
 * to, the code and the new password (the form from ScreenLocals.context) and the submit, all off while a request
 * runs; the outcome shows as the sign-in form's notice.
 */
public final class PhonePasswordResetContent implements zh2 {
    public final String phone;
    public final boolean enabled;
    public final String country;
    public final String challengeId;
    public final String code;
    public final Action onSubmit;
    public final boolean showError;
    public final boolean loading;
    public final Action onBack;
    public final String title;

    public PhonePasswordResetContent(String phone, boolean enabled, String country, String challengeId, String code, Action onSubmit,
            boolean showError, boolean loading, Action onBack, String title) {
        this.phone = phone;
        this.enabled = enabled;
        this.country = country;
        this.challengeId = challengeId;
        this.code = code;
        this.onSubmit = onSubmit;
        this.showError = showError;
        this.loading = loading;
        this.onBack = onBack;
        this.title = title;
    }

    @Override
    public final Object u(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ScreenContext form = composer.consume(ScreenLocals.context);
        // Both flags gate input: enabled true with loading true turns every field and the submit
        // button off.
        boolean editable = this.enabled && !this.loading;
        composer.showText(this.title, "auth_reset_title");
        composer.showText(this.phone, "auth_reset_phone_number");
        // Shows the code passed to the constructor, while edits go to form.code, so the shown text
        // follows only what the caller passes next.
        composer.showField("auth_reset_code", this.code, (UnaryCallback) value -> {
            form.code.setValue(value);
            return am7.a;
        }, editable);
        composer.showText(CursorColumns.stringResource(R.string.recovery_new_password_label, composer));
        // Unlike the code, the new password both reads and writes form.newPassword.
        composer.showField("auth_reset_new_password", (String) form.newPassword.getValue(), (UnaryCallback) value -> {
            form.newPassword.setValue(value);
            return am7.a;
        }, editable);
        // The button's label is the text drawn between startButton and endButton.
        composer.startButton("auth_reset_phone", this.onSubmit, editable);
        composer.showText(CursorColumns.stringResource(R.string.recovery_submit_phone, composer));
        composer.endButton();
        return am7.a;
    }
}
