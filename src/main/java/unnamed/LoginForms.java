package unnamed;

import cn.brisarel.mobile.R;

/**
 * The password recovery's form in the account page's sheet (ScreenContentLambda2 kind 6, job 12). While it shows, the
 * recovery is started for the account's channel, phone country and email (DispatchFunction2 kind 19, the view model's
 * apply; leaving it ends the session, DisposeAction kind 18); it shows where the recovery goes, the recovery's message
 * key once one is given, and the page's content.
 */
public final class LoginForms {
    private LoginForms() {
    }

    public static void showLoginForm(PendingChange viewModel, LoginMethod method, PhoneCountry region, String email, Action onClose,
            UiModifier modifier, ComposableContent2 content, UiComposer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1544391562);
        Object[] keys = {viewModel, method, region, email};
        boolean keysChanged = composer.changed(viewModel) | composer.changed(method) | composer.changed(region) | composer.changed(email);
        Object effect = composer.rememberedValue();
        if (keysChanged || effect == ComposeConstants.empty) {
            effect = new DispatchFunction2((Object) viewModel, method, region, email, 19);
            composer.updateRememberedValue(effect);
        }
        vx4.d(keys, (lh2) effect, composer);
        RecoveryUiState state = (RecoveryUiState) ConstantFlowFactory.collectAsState(viewModel.stateHolder, composer).getValue();
        composer.showText(CursorColumns.stringResource(R.string.security_password_section, composer), "recovery_title");
        composer.showText(method == LoginMethod.Email ? state.email : region.getE164Prefix(), "recovery_account");
        if (state.message != null) {
            composer.showText(state.message, "recovery_message");
        }
        content.invoke(composer, 0);
        composer.endGroup(false);
    }
}
