package unnamed;

/** The decoration of an option of the login form's selectors (kind 0 method, 1 country): none. */
public final class OptionDecorations extends LoginOptionRules {
    public OptionDecorations(int kind) {
        super(false, kind + 2);
    }
}
