// Stand-in: Compose UI's node pieces under the short name q15: a node's LayoutCoordinates (NodeCoordinator; those users
// only hand it on) and a modifier node (ActionMapper kinds 23 and 24): W0 its handle, x0 where a failure goes, t whether
// it is attached (no node is, in the stand-in composer), z1 its invalidation.
package unnamed;

public class q15 {
    public og5 W0;
    public ActionNodeErrorSink x0 = new ActionNodeErrorSink();

    public boolean t() {
        return false;
    }

    public void z1(boolean force) {
    }
}
