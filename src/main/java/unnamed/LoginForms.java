package unnamed;

import cn.brisarel.mobile.R;
import cn.brisarel.mobile.feature.auth.PasswordRecoveryViewModel;

/**
 * The password recovery's form in the account page's sheet (ScreenContentLambda2 kind 6). While it shows, the
 * recovery is started for the account's channel, phone country and email, or a phone account's number (DispatchFunction2 kind 19, the view model's
 * apply; leaving it ends the session, DisposeAction kind 18); it shows its title, the recovery page (RecoveryContentLambda)
 * and the page's content. The sign-in form's forgot button opens it too (the auth graph's auth/recovery, RecoveryScreenLambda
 * kind 0).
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
        // The recovery page over the view model: its fields edit the form, send code is the resend (SuspendTask kind 10),
        // submit the reset or the email's link (kind 8), reload a new session on the same channel (kind 9).
        PasswordRecoveryViewModel recovery = (PasswordRecoveryViewModel) viewModel;
        Class<?> owner = PasswordRecoveryViewModel.class;
        new RecoveryContentLambda(state, state.channel == RecoveryChannel.Phone, edit(value -> recovery.selectCountry((PhoneCountry) value)),
                edit(value -> recovery.updateIdentifier((String) value)), new ClickHandler(), new SuspendTask(0, recovery, owner, "resend", "resend()V", 0, 10),
                edit(value -> recovery.updateCode((String) value)), edit(value -> recovery.updatePassword((String) value)),
                edit(value -> recovery.updateConfirmation((String) value)), new SuspendTask(0, recovery, owner, "submit", "submit()V", 0, 8),
                new SuspendTask(0, recovery, owner, "restart", "restart()V", 0, 9), edit(value -> recovery.selectChannel((RecoveryChannel) value)))
                .invoke(ModifierFactory.instance, composer, 0);
        content.invoke(composer, 0);
        composer.endGroup(false);
    }

    private static UnaryFunction edit(java.util.function.Consumer<Object> handler) {
        return value -> {
            handler.accept(value);
            return am7.a;
        };
    }
}
