// Stand-in: a Compose modifier node under its short name z45 (ActionMapper kind 27): t whether it is attached (the
// stand-in composer attaches no node), X its layout node, whose l0 asks for a new measure (nothing is laid out).
package unnamed;

public class z45 {
    public final Layout X = new Layout();

    public boolean t() {
        return false;
    }

    public static final class Layout {
        public void l0() {
        }
    }
}
