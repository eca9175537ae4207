package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function2;

/**
 * The profile tab's account security content (DashboardContent, kind 4: built for a signed-in account when there is a
 * login view model): the account page is started for that account (LoginViewModel.startLogin, again when another
 * account signs in), then its sign-in methods are shown as the page loaded them (the account's own until then, or when
 * the page holds another account): the email with whether it is verified (the privacy view model's profile; not known
 * before it loaded), the phone with whether it is a verified sign-in method; the buttons that open the email editor (no
 * email yet) and the phone editor (bind or change), both only while the page's config allows binding and no step runs;
 * the open editor (job 15: LambdaTask kind 1 sends it), the page's message, a refreshing line while the page loads,
 * a reload (not while a step runs), the quick login's switch (job 13), and sign-out through the session manager.
 */
public final class LogoutAction implements Function2<Object, Object, Object> {
    public final PrivacyViewModel privacy;
    public final IdentityInfo identity;
    public final AuthSessionManager authSession;
    public final LoginViewModel login;
    public final int kind;

    public LogoutAction(PrivacyViewModel privacy, IdentityInfo identity, AuthSessionManager authSession, LoginViewModel login, int kind) {
        this.privacy = privacy;
        this.identity = identity;
        this.authSession = authSession;
        this.login = login;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return am7.a;
        }
        IdentityInfo identity = this.identity;
        LoginViewModel login = this.login;
        // The page is started once per account shown, as the composition first sees it.
        boolean accountChanged = composer.changed(identity.userId);
        Object started = composer.rememberedValue();
        if (accountChanged || started == ComposeConstants.emptyToken) {
            login.startLogin(identity);
            composer.updateRememberedValue(identity.userId);
        }
        // The quick login's enrollment: open or not, and the password typed for it.
        Object enrollmentSlot = composer.rememberedValue();
        if (enrollmentSlot == ComposeConstants.emptyToken) {
            enrollmentSlot = new ModifierHolder[]{new ModifierHolder(Boolean.FALSE), new ModifierHolder("")};
            composer.updateRememberedValue(enrollmentSlot);
        }
        ModifierHolder[] enrollment = (ModifierHolder[]) enrollmentSlot;
        IdentityManagementState state = (IdentityManagementState) ConstantFlowFactory.collectAsState(login.state, composer).getValue();
        IdentityInfo account = state.account;
        // A state that belongs to another account is not shown.
        if (account == null || !Equality.equalsNullSafe(account.userId, identity.userId)) {
            account = identity;
        }
        ProfileUiState profile = (ProfileUiState) ConstantFlowFactory.collectAsState(this.privacy.uiState, composer).getValue();
        ProfileBootstrap bootstrap = profile.bootstrap;
        Boolean emailVerified = bootstrap != null ? Boolean.valueOf(bootstrap.emailVerified) : null;
        composer.showText(CursorColumns.stringResource(R.string.account_security_identity_section, composer), "security_identity");
        String notBound = CursorColumns.stringResource(R.string.security_not_bound, composer);
        String email = account.email;
        composer.showText(CursorColumns.stringResource(R.string.identity_email_address_label, composer));
        composer.showText(email != null ? email : notBound, "security_email");
        if (email != null) {
            composer.showText(CursorColumns.stringResource(R.string.security_verified_label, composer));
            int verifiedText = emailVerified == null ? R.string.security_not_bound
                    : emailVerified.booleanValue() ? R.string.security_verified_yes : R.string.security_verified_no;
            composer.showText(CursorColumns.stringResource(verifiedText, composer), "security_email_verified");
        }
        String phone = account.phone;
        // A blank phone is no phone.
        if (phone != null && !phone.trim().isEmpty()) {
            composer.showText(CursorColumns.stringResource(R.string.identity_phone_label, composer));
            composer.showText(phone, "security_phone");
            composer.showText(CursorColumns.stringResource(R.string.security_phone_verified_label, composer));
            boolean phoneVerified = account.providers.contains(IdentityKind.Phone);
            composer.showText(CursorColumns.stringResource(phoneVerified ? R.string.security_verified_yes : R.string.security_not_bound, composer), "security_phone_verified");
        }
        PhoneBinding config = state.config;
        boolean bindingOpen = !state.isBusy() && config != null && config.phoneBindingEnabled;
        if (email == null) {
            composer.startButton("security_bind_email", action(login::editEmail), bindingOpen && state.account != null);
            composer.showText(CursorColumns.stringResource(R.string.security_bind_email, composer));
            composer.endButton();
        }
        int phoneTitle = state.getHasAccount() ? R.string.security_change_phone : R.string.security_bind_phone;
        composer.startButton("security_bind_phone", action(login::editPhone), bindingOpen && !config.countries.isEmpty());
        composer.showText(CursorColumns.stringResource(phoneTitle, composer));
        composer.endButton();
        if (state.editor != null) {
            editor(state, login, composer);
        }
        if (state.message != null) {
            composer.showText(CursorColumns.stringResource(messageText(state.message), composer), "identity_message");
        }
        if (state.loading) {
            composer.showText(CursorColumns.stringResource(R.string.account_security_refreshing, composer), "security_refreshing");
        }
        composer.startButton("security_reload", new LambdaTask(3, login, identity), !state.isBusy());
        composer.endButton();
        AuthSessionManager authSession = this.authSession;
        if (authSession != null) {
            quickLogin(authSession, enrollment, composer);
        }
        composer.startButton("security_logout", action(() -> authSession.logout()), true);
        composer.showText(CursorColumns.stringResource(R.string.security_logout, composer));
        composer.endButton();
        return am7.a;
    }

    /**
     * The quick login (job 13): on or off; off, turning it on asks the password again, which the session manager checks
     * by signing in and then seals into the quick-login store; on, turning it off drops the store. The outcome's key shows.
     */
    private static void quickLogin(AuthSessionManager authSession, ModifierHolder[] enrollment, Composer composer) {
        AuthSessionFlags flags = (AuthSessionFlags) ConstantFlowFactory.collectAsState(authSession.getUiState(), composer).getValue();
        ModifierHolder open = enrollment[0];
        ModifierHolder password = enrollment[1];
        composer.showText(CursorColumns.stringResource(R.string.security_biometric_title, composer), "security_biometric");
        composer.showText(CursorColumns.stringResource(flags.biometricEnabled ? R.string.security_biometric_on : R.string.security_biometric_off, composer), "security_biometric_status");
        if (flags.biometricEnabled) {
            composer.startButton("security_biometric_disable", action(authSession::clearBiometric), !flags.loading);
            composer.showText(CursorColumns.stringResource(R.string.security_biometric_disable, composer));
            composer.endButton();
        } else {
            composer.startButton("security_biometric_enable", action(() -> open.setValue(Boolean.TRUE)), !flags.loading && !((Boolean) open.getValue()));
            composer.showText(CursorColumns.stringResource(R.string.security_biometric_enable, composer));
            composer.endButton();
            if ((Boolean) open.getValue()) {
                composer.showField("biometric_enrollment_password", (String) password.getValue(), (UnaryCallback) value -> {
                    password.setValue(value);
                    return am7.a;
                }, !flags.loading);
                composer.showText(CursorColumns.stringResource(R.string.security_password_hint, composer));
                composer.startButton("biometric_enrollment_submit", action(() -> {
                    authSession.enableBiometric((String) password.getValue());
                    password.setValue("");
                    open.setValue(Boolean.FALSE);
                }), !flags.loading && !((String) password.getValue()).isEmpty());
                composer.showText(CursorColumns.stringResource(R.string.security_biometric_enable, composer));
                composer.endButton();
            }
        }
        if (flags.message != null && flags.message.startsWith("biometric_")) {
            composer.showText(flags.message, "security_biometric_message");
        }
    }

    /**
     * The open editor (the page's sheet): for the phone, the current number, the country, the new number and its code
     * request, the code and the password; for the email, the address and the password; then submit and close.
     */
    /** An editor field's setter as the first commit binds it (ComposeLambdaAdapter's editor: ActionDispatcher4 kinds 2-6). */
    private static ActionDispatcher4 setter(LoginViewModel login, String name, String parameter, int kind) {
        return new ActionDispatcher4(1, login, LoginViewModel.class, name, name + "(" + parameter + ")V", 0, kind);
    }

    private static void editor(IdentityManagementState state, LoginViewModel login, Composer composer) {
        boolean phoneEditor = state.editor == IdentityType.Phone;
        int title = !phoneEditor ? R.string.security_bind_email : state.getHasAccount() ? R.string.security_change_phone : R.string.security_bind_phone;
        composer.showText(CursorColumns.stringResource(title, composer), "identity_editor");
        boolean enabled = !state.isBusy();
        if (phoneEditor) {
            IdentityInfo account = state.account;
            if (account != null && account.phone != null) {
                composer.showText(CursorColumns.stringResource(R.string.security_current_phone, composer));
                composer.showText(account.phone, "identity_current_phone");
            }
            composer.showText(CursorColumns.stringResource(state.getHasAccount() ? R.string.security_new_phone : R.string.identity_phone_label, composer));
            for (PhoneCountry country : state.config.countries) {
                composer.startButton("identity_country_" + country.code, action(() -> setter(login, "updateCountry", "Lcn/brisarel/mobile/feature/auth/PhoneCountry;", 2).invoke(country)), enabled);
                composer.showText((country == state.country ? "* " : "") + country.getE164Prefix());
                composer.endButton();
            }
            composer.showField("identity_phone", state.phone, (UnaryCallback) value -> {
                setter(login, "updatePhone", "Ljava/lang/String;", 3).invoke(value);
                return am7.a;
            }, enabled);
            composer.startButton("identity_request_code", action(login::requestCode), state.isPhoneSubmittable());
            composer.showText(CursorColumns.stringResource(R.string.security_submit_request, composer));
            composer.endButton();
            composer.showField("identity_code", state.code, (UnaryCallback) value -> {
                setter(login, "updateCode", "Ljava/lang/String;", 5).invoke(value);
                return am7.a;
            }, enabled);
        } else {
            composer.showField("identity_email", state.email, (UnaryCallback) value -> {
                setter(login, "updateEmail", "Ljava/lang/String;", 4).invoke(value);
                return am7.a;
            }, enabled);
        }
        composer.showField("identity_password", state.password, (UnaryCallback) value -> {
            setter(login, "updatePassword", "Ljava/lang/String;", 6).invoke(value);
            return am7.a;
        }, enabled);
        composer.showText(CursorColumns.stringResource(phoneEditor ? R.string.security_bind_phone_hint : R.string.security_password_hint, composer));
        boolean submittable = phoneEditor ? state.isCodeValid() : state.isEmailSubmittable();
        composer.startButton("identity_submit", new LambdaTask(1, state, login), submittable);
        composer.showText(CursorColumns.stringResource(state.submitting ? R.string.security_submit_in_progress : R.string.security_submit, composer));
        composer.endButton();
        composer.startButton("identity_close", action(login::resetForm), true);
        composer.endButton();
    }

    /** The text of the page's message key; several keys share one, an unknown key has its own. */
    static int messageText(String message) {
        switch (message) {
            case "phone_invalid":
                return R.string.auth_message_phone_invalid;
            case "otp_invalid_or_expired":
                return R.string.auth_message_otp_invalid_or_expired;
            case "rate_limited":
            case "otp_rate_limited":
                return R.string.auth_message_rate_limited;
            case "offline":
                return R.string.auth_message_offline;
            case "invalid_password":
            case "current_password_invalid":
            case "invalid_credentials":
                return R.string.auth_message_invalid_password;
            case "email_verification_sent":
                return R.string.auth_message_email_verification_sent;
            case "phone_auth_disabled":
            case "phone_binding_disabled":
                return R.string.auth_message_phone_disabled;
            case "phone_already_bound":
            case "identity_conflict":
            case "phone_already_registered":
                return R.string.auth_message_phone_conflict;
            case "otp_sent":
                return R.string.auth_message_otp_sent;
            case "auth_locked":
                return R.string.auth_message_locked;
            case "phone_updated":
                return R.string.auth_message_phone_updated;
            case "session_expired":
                return R.string.auth_message_session_expired;
            case "client_upgrade_required":
                return R.string.auth_message_upgrade_required;
            case "sms_unavailable":
                return R.string.auth_message_sms_unavailable;
            case "email_recovery_accepted":
                return R.string.recovery_message_email_accepted;
            case "password_reset_complete":
                return R.string.recovery_message_reset_complete;
            default:
                return R.string.auth_message_unknown;
        }
    }

    static Action action(Runnable body) {
        return new Action() {
            @Override
            public Object invoke() {
                body.run();
                return am7.a;
            }
        };
    }
}
