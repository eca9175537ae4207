package unnamed;

/** The initial value of a page's saved state, by kind: 2 is the help page's email message (a string resource), none at first; 4 the guide's dialog, closed. */
public final class ValueFactory implements Action {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                return new ModifierHolder(null);
            case 4:
                return new ModifierHolder(Boolean.FALSE);
            default:
                throw new IllegalStateException("no value of kind " + this.kind);
        }
    }
}
