package unnamed;

/** The label a login method shows in the method selector: its name. */
public final class LoginTypeLabels implements UnaryCallback {
    public final int kind;

    public LoginTypeLabels(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object option) {
        return ((AuthMethod) option).name();
    }
}
