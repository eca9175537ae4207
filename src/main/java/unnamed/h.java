package unnamed;

/**
 * A renamed lambda class: the navigation options of the way to the password recovery (kind 22, ComposeContentLambda kind 7), and the security page's semantics blocks (kinds 3-5, AccountSecurityScreens). Its body is in no file: run, it throws.
 */
public final class h implements lh2 {
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object p1) {
        throw new IllegalStateException("h" + " kind " + kind + " is not in the build");
    }
}
