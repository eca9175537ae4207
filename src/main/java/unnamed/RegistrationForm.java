package unnamed;

import cn.brisarel.mobile.R;

/**
 * The registration form under the profile tab's sign-in form (ComposeUiUtils.LoginScreen, whose caller hands it the
 * registration view model): the method (phone or email), for the phone the country, number, the one-time code's request
 * and the code, for the email the address; the password twice, the policies' consent, submit, and the form's message;
 * once an email registration's verification was sent, its resend through the session manager.
 * The form is what the left-out registration screen (ComposeContentLambda kind 1) composes, its callbacks the view
 * model's members as that screen names them.
 */
public final class RegistrationForm {

    public static void render(AuthViewModel viewModel, AuthSessionManager session, Composer composer) {
        AuthUiState state = (AuthUiState) ConstantFlowFactory.collectAsState(viewModel.uiState, composer).getValue();
        // The view model's members by reference, as the registration screen (ComposeContentLambda kind 1) binds them.
        form(state, viewModel.requestJob, setter(viewModel, "selectMethod", "Lcn/brisarel/mobile/feature/auth/AuthMethod;", 14),
                setter(viewModel, "selectCountry", "Lcn/brisarel/mobile/feature/auth/PhoneCountry;", 16),
                setter(viewModel, "updatePhone", "Ljava/lang/String;", 17), setter(viewModel, "updatePhoneCode", "Ljava/lang/String;", 18),
                setter(viewModel, "updatePhonePassword", "Ljava/lang/String;", 19),
                setter(viewModel, "updatePhoneConfirmation", "Ljava/lang/String;", 20),
                setter(viewModel, "updateEmail", "Ljava/lang/String;", 21), setter(viewModel, "updateEmailPassword", "Ljava/lang/String;", 22),
                setter(viewModel, "updateEmailConfirmation", "Ljava/lang/String;", 23),
                setter(viewModel, "setPoliciesAccepted", "Z", 15),
                new ActionDispatcher3(0, viewModel, AuthViewModel.class, "requestCode", "requestCode()V", 0, 0),
                new ActionDispatcher3(0, viewModel, AuthViewModel.class, "submit", "submit()V", 0, 1), null, composer, 0);
        if (state.method != LoginMethod.Phone && "email_verification_sent".equals(state.message)) {
            composer.startButton("registration_resend", LogoutAction.action(() -> session.resendVerification(state.emailForm.email)), !state.loading);
            composer.showText(CursorColumns.stringResource(R.string.auth_message_email_verification_sent, composer));
            composer.endButton();
        }
    }

    private static ActionDispatcher4 setter(AuthViewModel viewModel, String name, String parameter, int kind) {
        return new ActionDispatcher4(1, viewModel, AuthViewModel.class, name, name + "(" + parameter + ")V", 0, kind);
    }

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
            composer.showText((method == state.method ? "* " : "") + method.name());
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
        // The consent names the terms and the privacy policy of the config's versions by their addresses.
        String consent = CursorColumns.stringResource(R.string.registration_policies_consent, composer);
        composer.showText((state.policiesAccepted ? "* " : "") + (config != null ? String.format(consent, config.termsUrl, config.privacyUrl) : consent));
        composer.endButton();
        composer.startButton("registration_submit", onSubmit, enabled);
        composer.showText(CursorColumns.stringResource(R.string.registration_title, composer));
        composer.endButton();
        if (state.message != null) {
            composer.showText(CursorColumns.stringResource(messageText(state.message), composer), "registration_message");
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
