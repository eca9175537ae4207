package unnamed;

/**
 * The account deletion view model's guard when it connects without a session key (kind 12): there is
 * no signed-in session whose change could void the cleanup, so the guard always holds.
 */
public final class DefaultActions implements Action {
    public final int kind;

    public DefaultActions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
