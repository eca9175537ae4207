package unnamed;

/**
 * The sign-in button's action (MultiStepAction's kind 3, which waits with that class): with no
 * error shown it builds the credential from the draft (a phone number normalized for its country,
 * or the trimmed email), clears focus and submits it with the password: through submitWithRemember
 * with the quick-login opt-in (counted only while the quick login is available), else through submit.
 */
public final class LoginClickHandler implements Action {
    public final String error;
    public final AuthLoginDraft draft;
    public final ClickHandler focusManager;
    public final ComposableFunction submitWithRemember;
    public final BiometricLoginFlags flags;
    public final SuspendBlock submit;
    public final ModifierHolder rememberChecked;
    public final int kind;

    public LoginClickHandler(String error, AuthLoginDraft draft, ClickHandler focusManager, ComposableFunction submitWithRemember,
            BiometricLoginFlags flags, SuspendBlock submit, ModifierHolder rememberChecked, int kind) {
        this.error = error;
        this.draft = draft;
        this.focusManager = focusManager;
        this.submitWithRemember = submitWithRemember;
        this.flags = flags;
        this.submit = submit;
        this.rememberChecked = rememberChecked;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        if (this.error != null) {
            return UnitValue.INSTANCE;
        }
        AuthLoginDraft draft = this.draft;
        Identifier credential;
        if (draft.method == AuthMethod.Email) {
            credential = new EmailAddress(draft.identifier.trim());
        } else {
            String normalized = IdentityFields.normalizePhone(draft.country, draft.identifier);
            credential = new PhoneNumber(draft.country, normalized == null ? "" : normalized);
        }
        ClickHandler.handle(this.focusManager);
        if (this.submitWithRemember != null) {
            this.submitWithRemember.invoke(credential, draft.password, (Boolean) this.rememberChecked.getValue() && this.flags.available);
        } else {
            this.submit.invoke(credential, draft.password);
        }
        return UnitValue.INSTANCE;
    }
}
