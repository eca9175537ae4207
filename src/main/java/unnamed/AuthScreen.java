package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function1;

/**
 * The auth graph's sign-in page (route auth/login, AuthScreenLambda kind 0), over the session manager's members that
 * the route remembers: the sign-in form (LoginScreenContent) with the draft typed, signing in through login; its forgot
 * button opens the recovery page with the draft's method, country and identifier; the quick login's sign-in, cancel and
 * cleanup retry; a failed sign-in that asks for the first password's change offers the new password's field, and for an
 * email the verification mail is offered again (an email registration's end puts its email in the form). Forgot is
 * offered for an email typed, and for a phone while the config offers the phone's recovery. Signed in, the account shows with sign-out; the registration button
 * opens the registration page. The reset mail, the account's deletion and the signed-in callback are the route's too, but
 * this page reaches them through the recovery page and the profile.
 */
public final class AuthScreen {
    private AuthScreen() {
    }

    public static void render(UiEvent event, SuspendFunction2 login, Action logout, Function1 resend, Function1 reset,
            ComposableFunction changePassword, Action openRegistration, ComposableFunction deleteAccount, PhoneBinding config,
            Object modifier, ComposableFunction openRecovery, AuthSessionFlags flags, ComposableFunction biometricContent,
            Action biometricLogin, Action cancelBiometric, Action retryCleanup, SuspendFunction2 onSignedIn, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1326405562);
        Object draft = composer.rememberedValue();
        if (draft == ComposeConstants.emptyToken) {
            draft = new ModifierHolder(new AuthLoginDraft(AuthMethod.Email, PhoneCountry.China, "", ""));
            composer.updateRememberedValue(draft);
        }
        ModifierHolder draftHolder = (ModifierHolder) draft;
        Object newPassword = composer.rememberedValue();
        if (newPassword == ComposeConstants.emptyToken) {
            newPassword = new ModifierHolder("");
            composer.updateRememberedValue(newPassword);
        }
        ModifierHolder newPasswordHolder = (ModifierHolder) newPassword;
        Object biometric = composer.rememberedValue();
        if (biometric == ComposeConstants.emptyToken) {
            biometric = new ModifierHolder(Boolean.FALSE);
            composer.updateRememberedValue(biometric);
        }
        // An email registration's end (SuspendingAction kind 4) hands its email to the form, once.
        Object handed = composer.rememberedValue();
        if (handed == ComposeConstants.emptyToken) {
            handed = new ModifierHolder(null);
            composer.updateRememberedValue(handed);
        }
        if (event instanceof SetEmailAction && event != ((ModifierHolder) handed).getValue()) {
            ((ModifierHolder) handed).setValue(event);
            draftHolder.setValue(new AuthLoginDraft(AuthMethod.Email, ((AuthLoginDraft) draftHolder.getValue()).country, ((SetEmailAction) event).email, ""));
        }
        AuthLoginDraft typed = (AuthLoginDraft) draftHolder.getValue();
        if (event instanceof SignedInState) {
            IdentityInfo account = ((SignedInState) event).id;
            composer.showText(account.email != null ? account.email : account.phone != null ? account.phone : "", "auth_account");
            composer.startButton("auth_logout", logout, !flags.loading);
            composer.showText(CursorColumns.stringResource(R.string.auth_sign_out, composer));
            composer.endButton();
        } else if (config != null) {
            String failure = event instanceof SessionFailed ? ((SessionFailed) event).code : null;
            UnaryCallback onChange = value -> {
                draftHolder.setValue(value);
                return am7.a;
            };
            SuspendBlock signIn = new SuspendBlock(2, null) {
                @Override
                public Object invoke(Object credential, Object password) {
                    return login.invoke(credential, password);
                }
            };
            UnaryCallback onForgot = value -> {
                AuthLoginDraft forgot = (AuthLoginDraft) value;
                return openRecovery.invoke(forgot.method, forgot.country, forgot.identifier);
            };
            // Not while a sign-out's local cleanup is pending or failed.
            boolean cleaning = event instanceof SignedOut && ((SignedOut) event).cleanupPending;
            BiometricLoginFlags quickLogin = new BiometricLoginFlags(flags.biometricEnabled && !flags.cleanupFailed && !cleaning, flags.loading,
                    flags.cleanupFailed, flags.biometricStored, null);
            // A failure's key, else the signed-out state's notice (account_deleted after a deletion), else the flags' message.
            String notice = failure != null ? failure : event instanceof SignedOut && ((SignedOut) event).notice != null ? ((SignedOut) event).notice : flags.message;
            new LoginScreenContent(typed, onChange, event == SessionLoading.INSTANCE || flags.loading, null, new ClickHandler(),
                    new FieldFocus(), ComposeUiUtils.text(notice, composer), quickLogin, biometricContent, config,
                    (ModifierHolder) biometric, signIn, flags.error != null ? flags.error : "", retryCleanup,
                    biometricLogin, cancelBiometric, typed.method == AuthMethod.Phone && config.phoneRecoveryEnabled ? openRecovery : null, onForgot).invoke(ModifierFactory.instance, composer, 0);
            if ("password_change_required".equals(failure)) {
                composer.showField("auth_new_password", (String) newPasswordHolder.getValue(), (UnaryCallback) value -> {
                    newPasswordHolder.setValue(value);
                    return am7.a;
                }, true);
                composer.startButton("auth_change_password", (Runnable) () -> changePassword.invoke(typed.identifier.trim(),
                        typed.password, newPasswordHolder.getValue()), !((String) newPasswordHolder.getValue()).isEmpty());
                composer.showText(CursorColumns.stringResource(R.string.auth_change_password, composer));
                composer.endButton();
            }
            if (typed.method == AuthMethod.Email) {
                composer.startButton("auth_resend_verification", (Runnable) () -> resend.invoke(typed.identifier.trim()), true);
                composer.showText(CursorColumns.stringResource(R.string.auth_resend_verification, composer));
                composer.endButton();
            }
            composer.startButton("auth_open_registration", openRegistration, true);
            composer.showText(CursorColumns.stringResource(R.string.auth_register, composer));
            composer.endButton();
        }
        composer.end(false);
    }
}
