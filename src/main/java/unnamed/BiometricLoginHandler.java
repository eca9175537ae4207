package unnamed;

/**
 * The quick-login button's action (ActionLambda's kind 18, which waits with that class): clears
 * focus, drops the typed password from the draft, then starts the biometric login.
 */
public final class BiometricLoginHandler implements Action {
    public final ClickHandler focusManager;
    public final UnaryCallback onChange;
    public final AuthLoginDraft draft;
    public final Action onBiometricLogin;
    public final int kind;

    public BiometricLoginHandler(ClickHandler focusManager, UnaryCallback onChange, AuthLoginDraft draft, Action onBiometricLogin, int kind) {
        this.focusManager = focusManager;
        this.onChange = onChange;
        this.draft = draft;
        this.onBiometricLogin = onBiometricLogin;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        ClickHandler.clear(this.focusManager);
        this.onChange.invoke(AuthLoginDraft.copy$default(this.draft, null, null, null, "", 7));
        this.onBiometricLogin.invoke();
        return UnitValue.INSTANCE;
    }
}
