// Stand-in: Compose UI's FocusOwnerImpl under its short name: a composition's focus owner and its root focus target
// (c), which a focus search that climbs past every target lands on. The stand-in composer lays nothing out and moves
// no focus, so it makes no owner itself. g is the active focus target (none until one takes focus), d clears the
// owner's focus, j makes a target the active one. a is the owner's view: D asks the window for focus, which the
// stand-in's window always grants.
package unnamed;

public final class ac2 {
    public final FocusNode c;

    public ac2(FocusNode root) {
        this.c = root;
    }

    public mc2 active;

    public final View a = new View();

    public static final class View {
        public boolean D() {
            return true;
        }
    }

    public void j(mc2 target) {
        active = target;
    }

    public mc2 g() {
        return active;
    }

    public void d() {
        active = null;
    }
}
