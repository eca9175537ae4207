package unnamed;

import cn.brisarel.mobile.R;
import kotlin.jvm.functions.Function2;

/**
 * The profile tab's account security content (DashboardContent, kind 4: built for a signed-in account when there is a
 * login view model): the account page is started for that account (LoginViewModel.startLogin, again when another
 * account signs in), then its sign-in methods are shown as the page loaded them (the account's own until then, or when
 * the page holds another account): the email with whether it is verified (the privacy view model's profile; not known
 * before it loaded), the phone with whether it is a verified sign-in method, a refreshing line while the page loads, a
 * reload (not while a step runs), and sign-out through the session manager. The editors and dialogs of the full page
 * (AccountSecurityScreens) are not part of it.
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
        if (state.loading) {
            composer.showText(CursorColumns.stringResource(R.string.account_security_refreshing, composer), "security_refreshing");
        }
        Action reload = new Action() {
            @Override
            public Object invoke() {
                login.startLogin(identity);
                return am7.a;
            }
        };
        composer.startButton("security_reload", reload, !state.isBusy());
        composer.endButton();
        AuthSessionManager authSession = this.authSession;
        Action logout = new Action() {
            @Override
            public Object invoke() {
                authSession.logout();
                return am7.a;
            }
        };
        composer.startButton("security_logout", logout, true);
        composer.showText(CursorColumns.stringResource(R.string.security_logout, composer));
        composer.endButton();
        return am7.a;
    }
}
