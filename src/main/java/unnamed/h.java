package unnamed;

/**
 * A renamed lambda class: the navigation options of the way to the password recovery (kind 22, ComposeContentLambda kind 7:
 * the recovery opens once, on top), and the security page's semantics blocks (kinds 3-5, AccountSecurityScreens), whose
 * body is in no file: run, they throw.
 */
public final class h implements lh2 {
    public final int kind;

    public h(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object p1) {
        if (this.kind == 22) {
            ((NavigationOptions) p1).launchSingleTop = true;
            return am7.a;
        }
        throw new IllegalStateException("h" + " kind " + kind + " is not in the build");
    }
}
