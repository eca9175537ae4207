package unnamed;

import cn.brisarel.mobile.R;

/**
 * The registration form under the profile tab's sign-in form (ComposeUiUtils.LoginScreen, whose caller hands it the
 * registration view model): the method (phone or email), for the phone the country, number, the one-time code's request
 * and the code, for the email the address; the password twice, the policies' consent, submit, and the form's message;
 * once an email registration's verification was sent, its resend through the session manager.
 * Its fields and buttons call the view model's members as the left-out registration screen (ComposeContentLambda kind 1)
 * names them.
 */
public final class RegistrationForm {

    public static void render(AuthViewModel viewModel, AuthSessionManager session, Composer composer) {
        AuthUiState state = (AuthUiState) ConstantFlowFactory.collectAsState(viewModel.uiState, composer).getValue();
        boolean enabled = !state.loading;
        composer.showText(CursorColumns.stringResource(R.string.registration_title, composer), "registration");
        for (LoginMethod method : LoginMethod.values()) {
            composer.startButton("registration_method_" + method.name(), LogoutAction.action(() -> viewModel.selectMethod(method)), enabled);
            composer.showText((method == state.method ? "* " : "") + method.name());
            composer.endButton();
        }
        boolean phone = state.method == LoginMethod.Phone;
        if (phone) {
            PhoneFormState form = state.phoneForm;
            for (PhoneCountry country : PhoneCountry.values()) {
                composer.startButton("registration_country_" + country.code, LogoutAction.action(() -> viewModel.changeCountry(country)), enabled);
                composer.showText((country == form.country ? "* " : "") + country.getE164Prefix());
                composer.endButton();
            }
            composer.showField("registration_phone", form.number, (UnaryCallback) value -> {
                viewModel.updatePhone((String) value);
                return am7.a;
            }, enabled);
            composer.startButton("registration_request_code", LogoutAction.action(viewModel::requestCode), enabled && form.resendSeconds <= 0);
            composer.showText(CursorColumns.stringResource(R.string.security_submit_request, composer));
            composer.endButton();
            composer.showField("registration_code", form.code, (UnaryCallback) value -> {
                viewModel.updatePhoneCode((String) value);
                return am7.a;
            }, enabled);
            composer.showText(CursorColumns.stringResource(R.string.registration_password_label, composer));
            composer.showField("registration_password", form.password, (UnaryCallback) value -> {
                viewModel.updatePhonePassword((String) value);
                return am7.a;
            }, enabled);
            composer.showText(CursorColumns.stringResource(R.string.registration_password_confirmation_label, composer));
            composer.showField("registration_confirmation", form.passwordConfirm, (UnaryCallback) value -> {
                viewModel.updatePhoneConfirmation((String) value);
                return am7.a;
            }, enabled);
        } else {
            EmailRegistrationForm form = state.emailForm;
            composer.showField("registration_email", form.email, (UnaryCallback) value -> {
                viewModel.updateEmail((String) value);
                return am7.a;
            }, enabled);
            composer.showText(CursorColumns.stringResource(R.string.registration_password_label, composer));
            composer.showField("registration_password", form.password, (UnaryCallback) value -> {
                viewModel.updateEmailPassword((String) value);
                return am7.a;
            }, enabled);
            composer.showText(CursorColumns.stringResource(R.string.registration_password_confirmation_label, composer));
            composer.showField("registration_confirmation", form.confirmation, (UnaryCallback) value -> {
                viewModel.updateEmailConfirmation((String) value);
                return am7.a;
            }, enabled);
        }
        composer.startButton("registration_policies", LogoutAction.action(() -> viewModel.setPoliciesAccepted(!state.policiesAccepted)), enabled);
        // The consent names the terms and the privacy policy of the config's versions by their addresses.
        PhoneBinding config = viewModel.requestJob;
        String consent = CursorColumns.stringResource(R.string.registration_policies_consent, composer);
        composer.showText((state.policiesAccepted ? "* " : "") + (config != null ? String.format(consent, config.termsUrl, config.privacyUrl) : consent));
        composer.endButton();
        composer.startButton("registration_submit", LogoutAction.action(viewModel::submit), enabled);
        composer.showText(CursorColumns.stringResource(R.string.registration_title, composer));
        composer.endButton();
        if (state.message != null) {
            composer.showText(CursorColumns.stringResource(messageText(state.message), composer), "registration_message");
        }
        if (!phone && "email_verification_sent".equals(state.message)) {
            composer.startButton("registration_resend", LogoutAction.action(() -> session.resendVerification(state.emailForm.email)), enabled);
            composer.showText(CursorColumns.stringResource(R.string.auth_message_email_verification_sent, composer));
            composer.endButton();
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
