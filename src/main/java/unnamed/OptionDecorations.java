package unnamed;

/** The decoration of an option of a selector (kind 0 login method, 1 country, 25 history filter): none. */
public final class OptionDecorations extends LoginOptionRules {
    public OptionDecorations(int kind) {
        super(false, kind + 2);
    }
}
