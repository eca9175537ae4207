package unnamed;

/**
 * The rules the login form's option selectors take for each option. kind 0 and 1 (EnabledRule):
 * an option can be picked only outside sign-up. kind 2 and 3 (OptionDecorations): the option's
 * decoration, which these selectors give none.
 */
public class LoginOptionRules implements UnaryCallback {
    public final boolean isSignUp;
    public final int kind;

    public LoginOptionRules(boolean isSignUp, int kind) {
        this.isSignUp = isSignUp;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        switch (this.kind) {
            case 0:
            case 1:
                return !this.isSignUp;
            default:
                return null;
        }
    }
}
