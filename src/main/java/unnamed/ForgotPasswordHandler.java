package unnamed;

/**
 * The forgot-password button's action: clears focus, drops the typed password from the draft and
 * hands the draft (its identifier fills the recovery form) to onForgotClick.
 */
public final class ForgotPasswordHandler implements Action {
    public final ClickHandler focusManager;
    public final UnaryCallback onChange;
    public final AuthLoginDraft draft;
    public final ComposableFunction forgotContent;
    public final UnaryCallback onForgotClick;
    public final int kind;

    public ForgotPasswordHandler(ClickHandler focusManager, UnaryCallback onChange, AuthLoginDraft draft, ComposableFunction forgotContent,
            UnaryCallback onForgotClick, int kind) {
        this.focusManager = focusManager;
        this.onChange = onChange;
        this.draft = draft;
        this.forgotContent = forgotContent;
        this.onForgotClick = onForgotClick;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        ClickHandler.clear(this.focusManager);
        AuthLoginDraft cleared = AuthLoginDraft.copy$default(this.draft, null, null, null, "", 7);
        this.onChange.invoke(cleared);
        this.onForgotClick.invoke(cleared);
        return UnitValue.INSTANCE;
    }
}
