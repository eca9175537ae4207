// Stand-in for Compose UI's ComposeUiNode.Constructor under its short name, and the layout node's hit test.
package unnamed;

public final class rp3 {
    public static final UiNode.Constructor V0 = UiNodes.FACTORY;
    public static final UiNode.Constructor NODE_FACTORY = UiNodes.FACTORY;

    private rp3() {
    }

    /** The layout node's modifier node chain (none: the stand-in builds no layout nodes). */
    public jk0 I0;

    /** The node's owner (q0), the view that hosts its composition. */
    public pg5 q0;

    /** Remeasures the node: the stand-in lays nothing out. */
    public void k() {
    }

    /** The parent layout node. */
    public rp3 v() {
        return null;
    }

    /** The layout node's hit test: the stand-in lays nothing out, so no node lies under a position. */
    public void B(long position, xr2 result, int pointerType, boolean isTouchEvent) {
    }
}
