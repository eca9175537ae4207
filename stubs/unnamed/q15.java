// Stand-in: Compose UI's node pieces under the short name q15: a node's LayoutCoordinates (NodeCoordinator; those users
// only hand it on) and a modifier node (ActionMapper kinds 23 and 24): W0 its handle, x0 where a failure goes, t whether
// it is attached (no node is, in the stand-in composer), z1 its invalidation.
package unnamed;

public class q15 {
    public og5 W0;
    public ActionNodeErrorSink x0 = new ActionNodeErrorSink();
    /** The graphics layer scope a layer block writes into, and a layer node's shape, clip and outline bounds (its
     * rounded bounds N0, Q0 whether it was placed once) as ReviewSelectionAction kind 8 keeps them. */
    public static final oa6 a1 = new oa6();
    public Style M0;
    public j46 N0;
    public j46 O0;
    public boolean P0;
    public boolean Q0;

    public boolean t() {
        return false;
    }

    public void z1(boolean force) {
    }
}
