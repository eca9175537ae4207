package unnamed;

/**
 * The security page's quick-login sheet and dialog actions over the session (AccountSecurityScreens), by kind: 0 and 1
 * close the sheet (its dismiss, and the sheet's own cancel, ScreenContentLambda2 kind 5); 2 is the dialog's confirm
 * (ComposeLambdaAdapter kind 9): the stored quick login is cleared and the dialog closes.
 */
public final class BiometricAction implements Action {
    public final AuthSessionManager session;
    public final cx4 flag;
    public final int kind;

    public BiometricAction(AuthSessionManager session, Object flag, int kind) {
        this.session = session;
        this.flag = (cx4) flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 2) {
            this.session.clearBiometric();
        }
        this.flag.setValue(Boolean.FALSE);
        return am7.a;
    }
}
