package unnamed;

import cn.brisarel.mobile.R;

/**
 * The registration form: the method (phone or email), for the phone the country, number, the one-time code's request
 * and the code, for the email the address; the password twice, the policies' consent, submit, and the form's message.
 * It is what the auth graph's registration page (ComposeContentLambda kind 1, route auth/registration) composes, its
 * callbacks the view model's members as that page names them.
 */
public final class RegistrationForm {

    /**
     * The form itself, on its state and config, each field and button calling the callback the registration screen
     * (ComposeContentLambda kind 1) hands it; onNavigate, that screen's way on, has no control here.
     */
    public static void form(AuthUiState state, PhoneBinding config, lh2 onSelectMethod, lh2 onSelectCountry, lh2 onUpdatePhone,
            lh2 onUpdatePhoneCode, lh2 onUpdatePhonePassword, lh2 onUpdatePhoneConfirmation, lh2 onUpdateEmail,
            lh2 onUpdateEmailPassword, lh2 onUpdateEmailConfirmation, lh2 onSetPoliciesAccepted, jh2 onRequestCode,
            jh2 onSubmit, jh2 onNavigate, Composer composer, int changed) {
        boolean enabled = !state.loading;
        composer.showText(CursorColumns.stringResource(R.string.registration_title, composer), "registration");
        for (LoginMethod method : LoginMethod.values()) {
            composer.startButton("registration_method_" + method.name(), LogoutAction.action(() -> onSelectMethod.b(method)), enabled);
            composer.showText((method == state.method ? "* " : "") + CursorColumns.stringResource(method == LoginMethod.Phone ? R.string.auth_method_phone : R.string.auth_method_email, composer));
            composer.endButton();
        }
        boolean phone = state.method == LoginMethod.Phone;
        if (phone) {
            PhoneFormState form = state.phoneForm;
            for (PhoneCountry country : PhoneCountry.values()) {
                composer.startButton("registration_country_" + country.code, LogoutAction.action(() -> onSelectCountry.b(country)), enabled);
                composer.showText((country == form.country ? "* " : "") + country.getE164Prefix());
                composer.endButton();
            }
            composer.showField("registration_phone", form.number, onUpdatePhone, enabled);
            composer.startButton("registration_request_code", onRequestCode, enabled && form.resendSeconds <= 0);
            composer.showText(CursorColumns.stringResource(R.string.security_submit_request, composer));
            composer.endButton();
            composer.showField("registration_code", form.code, onUpdatePhoneCode, enabled);
            composer.showText(CursorColumns.stringResource(R.string.registration_password_label, composer));
            composer.showField("registration_password", form.password, onUpdatePhonePassword, enabled);
            composer.showText(CursorColumns.stringResource(R.string.registration_password_confirmation_label, composer));
            composer.showField("registration_confirmation", form.passwordConfirm, onUpdatePhoneConfirmation, enabled);
        } else {
            EmailRegistrationForm form = state.emailForm;
            composer.showField("registration_email", form.email, onUpdateEmail, enabled);
            composer.showText(CursorColumns.stringResource(R.string.registration_password_label, composer));
            composer.showField("registration_password", form.password, onUpdateEmailPassword, enabled);
            composer.showText(CursorColumns.stringResource(R.string.registration_password_confirmation_label, composer));
            composer.showField("registration_confirmation", form.confirmation, onUpdateEmailConfirmation, enabled);
        }
        composer.startButton("registration_policies", LogoutAction.action(() -> onSetPoliciesAccepted.b(!state.policiesAccepted)), enabled);
        // The consent names the terms of service and the privacy policy.
        String consent = CursorColumns.stringResource(R.string.registration_policies_consent, new Object[]{
                CursorColumns.stringResource(R.string.about_terms_of_service, composer), CursorColumns.stringResource(R.string.about_privacy_policy, composer)}, composer);
        composer.showText((state.policiesAccepted ? "* " : "") + consent);
        composer.endButton();
        composer.startButton("registration_submit", onSubmit, enabled);
        composer.showText(CursorColumns.stringResource(R.string.registration_title, composer));
        composer.endButton();
        if (state.message != null) {
            // An identity taken by another account is the email's where the registration is by email.
            int message = !phone && "identity_conflict".equals(state.message) ? R.string.registration_email_conflict : messageText(state.message);
            composer.showText(CursorColumns.stringResource(message, composer), "registration_message");
        }
    }

    /** The text of the form's message key; the keys the sign-in pages share have their texts there. */
    static int messageText(String message) {
        switch (message) {
            case "policies_required":
                return R.string.registration_policies_required;
            case "otp_required":
                return R.string.registration_otp_required;
            case "email_invalid":
                return R.string.registration_email_invalid;
            case "password_invalid":
                return R.string.registration_password_invalid;
            case "phone_registration_disabled":
                return R.string.registration_phone_disabled;
            case "unexpected":
                return R.string.registration_failed;
            default:
                return LogoutAction.messageText(message);
        }
    }
}
