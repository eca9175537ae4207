// Stand-in: the Compose runtime's SlotWriter under its short name hr6; the stand-in composer keeps its slots in its own groups.
// t, c and a are its current group, an anchor's group and a move (ReviewSelectionAction kind 13).
package unnamed;

public abstract class hr6 extends SlotEditor {
    /** The current group; the stand-in composer keeps no slots here, so it is the first. */
    public int t;

    /** The group an anchor marks. */
    public int c(nj2 anchor) {
        return 0;
    }

    /** Moves the current group by amount. */
    public void a(int amount) {
        t += amount;
    }
}
