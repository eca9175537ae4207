// Stand-in: the Compose runtime's SlotReader as the composer's reader: the current group's bounds and parent (0 here,
// the stand-in composer keeps its groups itself), and skipping to the group's end, handed on to the composer.
package unnamed;

public final class SlotTable {
    private final Composer composer;
    public int currentGroup;
    public int currentEnd;
    public int parent;

    public SlotTable(Composer composer) {
        this.composer = composer;
    }

    public void skipToGroupEnd() {
        composer.skipToGroupEnd();
    }
}
