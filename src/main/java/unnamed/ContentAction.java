/*
 * Draws the send-code button's label from the recovery state each time it is invoked, returning
 * UnitValue.INSTANCE. The kind is stored but not read.
 */
package unnamed;

import cn.brisarel.mobile.R;

/** The send-code button's label (RecoveryContentLambda, kind 0): the countdown while a resend must wait, else the send. */
public final class ContentAction implements ComposableFunction {
    public final RecoveryUiState state;
    public final int kind;

    public ContentAction(RecoveryUiState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        // Any positive resendSeconds shows the countdown text formatted with that number (30 gives
        // the resend-in string with 30). Zero or below shows the send-code text.
        if (this.state.resendSeconds > 0) {
            composer.showText(StringResources.stringResourceFormat(R.string.recovery_resend_in, new Object[]{this.state.resendSeconds}, composer));
        } else {
            composer.showText(StringResources.stringResource(R.string.recovery_send_code, composer));
        }
        return UnitValue.INSTANCE;
    }
}
