// Stand-in: the owner of un5 nodes (ActionMapper named it db4, IntrinsicMeasureScope elsewhere): r0 whether it holds
// still, j0 the node's callback and k0, l0 its two pending values, M0 a refresh (counted), t0 the node placed with
// two packed values, u0 its entries, t0 their observers, K0 an entry removed.
package unnamed;

public class ActionNodeOwner {
    public boolean r0;
    public lh2 j0;
    public Object k0;
    public Object l0;
    public ww4 u0;
    public yn t0;
    public int refreshes;
    public un5 placed;
    public long placedFirst;
    public long placedSecond;

    public void M0() {
        refreshes++;
    }

    public void t0(un5 node, long first, long second) {
        placed = node;
        placedFirst = first;
        placedSecond = second;
    }

    public void K0(ActionNodeEntry entry) {
        if (u0 != null) {
            u0.entries.values().remove(entry);
        }
    }
}
