package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function2;

/**
 * The profile tab's account security content (DashboardContent, kind 4: built for a signed-in account when there is a
 * login view model): the first commit's account security page, AccountSecurityScreens.AccountSecurityContent, over the
 * account, whether its email is verified (the privacy view model's profile; not known before it loaded), the login view
 * model (the page started for the account, its editors), the session manager (the quick login and the
 * sign-out behind its confirmation) and the password's recovery (AuthSessionManager.newPasswordRecovery). Its
 * back and its deletion row are the profile page's (ProfileScreens hands them on with [routes]).
 */
public final class LogoutAction implements Function2<Object, Object, Object> {
    public final PrivacyViewModel privacy;
    public final IdentityInfo identity;
    public final AuthSessionManager authSession;
    public final LoginViewModel login;
    public final int kind;
    /** The page's back and its deletion row, as the profile's nav host opens its pages. */
    private Action onBack;
    private Action onDeletion;

    public LogoutAction(PrivacyViewModel privacy, IdentityInfo identity, AuthSessionManager authSession, LoginViewModel login, int kind) {
        this.privacy = privacy;
        this.identity = identity;
        this.authSession = authSession;
        this.login = login;
        this.kind = kind;
    }

    /** The profile page's back and deletion, handed on to the page's own back and deletion rows. */
    public LogoutAction routes(Action back, Action deletion) {
        this.onBack = back;
        this.onDeletion = deletion;
        return this;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        if (!composer.O(changed & 1, (changed & 3) != 2)) {
            composer.R();
            return am7.a;
        }
        ProfileUiState profile = (ProfileUiState) ConstantFlowFactory.collectAsState(this.privacy.uiState, composer).getValue();
        Boolean emailVerified = profile.bootstrap != null ? Boolean.valueOf(profile.bootstrap.emailVerified) : null;
        AuthSessionManager session = this.authSession;
        // The sign-out and the recovery are the session's, as the account page (AccountPageContent kind 3) binds them.
        Object onLogout = composer.rememberedValue();
        if (composer.changed(session) || onLogout == ComposeConstants.emptyToken) {
            onLogout = new NullaryMemberRef(0, session, AuthSessionManager.class, "logout", "logout()V", 0, 21);
            composer.updateRememberedValue(onLogout);
        }
        Object onRecovery = composer.rememberedValue();
        if (composer.changed(session) || onRecovery == ComposeConstants.emptyToken) {
            onRecovery = new NullaryMemberRef(0, session, AuthSessionManager.class, "newPasswordRecovery",
                    "newPasswordRecovery()Lcn/brisarel/mobile/feature/auth/PasswordRecoveryViewModel;", 0, 12);
            composer.updateRememberedValue(onRecovery);
        }
        AccountSecurityScreens.AccountSecurityContent(this.identity, emailVerified, this.login, this.onBack, this.onDeletion,
                (Action) onLogout, (Action) onRecovery, ContentDefaults.emptyContent, session, (sj2) composer, 134218248);
        return am7.a;
    }

    /** The text of the page's message key; several keys share one, an unknown key the generic one (no key shows as it is). */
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
            case "account_reauthentication_failed":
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
            case "password_change_required":
                return R.string.auth_message_password_change_required;
            case "validation_error":
                return R.string.auth_message_validation_error;
            case "biometric_enabled":
                return R.string.auth_message_biometric_enabled;
            case "biometric_disabled":
                return R.string.auth_message_biometric_disabled;
            case "biometric_invalidated":
                return R.string.auth_message_biometric_invalidated;
            case "account_deleted":
                return R.string.auth_message_account_deleted;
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
