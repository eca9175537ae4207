// Stand-in: the Compose runtime's SlotWriter under its short name hr6; the stand-in composer keeps its slots in its own groups.
// t is the current group, a advances it by an amount, c the group an anchor (nj2) points at.
package unnamed;

public abstract class hr6 extends SlotEditor {
    public int t;

    public void a(int amount) {
        t += amount;
    }

    public int c(nj2 anchor) {
        return anchor.a;
    }
}
