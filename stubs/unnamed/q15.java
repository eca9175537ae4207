// Stand-in: Compose UI's node pieces under the short name q15: a node's LayoutCoordinates (NodeCoordinator; those users
// only hand it on) and a modifier node (ActionMapper kinds 23 and 24): W0 its handle, x0 where a failure goes, t whether
// it is attached (no node is, in the stand-in composer), z1 its invalidation. A graphics-layer node's outline cache:
// M0 its shape, P0 its clip, O0 its outline bounds, N0 those rounded to pixels, Q0 set after its first pass; a1 the
// layer scope all nodes share (NodeCoordinator's graphicsLayerScope).
package unnamed;

public class q15 {
    public og5 W0;
    public ActionNodeErrorSink x0 = new ActionNodeErrorSink();
    public static final oa6 a1 = new oa6();
    public Object M0;
    public boolean P0;
    public j46 O0;
    public j46 N0;
    public boolean Q0;

    public boolean t() {
        return false;
    }

    public void z1(boolean force) {
    }
}
