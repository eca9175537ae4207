// Stand-in: Compose foundation's column measure policy under the name the login screen gives it (Backdrop), holding ey0.
package unnamed;

public final class Backdrop {
    public final ey0 policy;

    public Backdrop(ey0 policy) {
        this.policy = policy;
    }
}
