package unnamed;

/** Whether an option of the login form's selectors can be picked (kind 0 method, 1 country). */
public final class EnabledRule extends LoginOptionRules {
    public EnabledRule(boolean isSignUp, int kind) {
        super(isSignUp, kind);
    }
}
