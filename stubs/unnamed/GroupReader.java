// Stand-in: Compose runtime's SlotReader under its renamed name, over the layout GroupTable.openReader makes.
package unnamed;

/**
 * Reads GroupTable.openReader's five-int rows; close here only sets a flag, while Compose's
 * SlotReader also tells its table.
 */
public final class GroupReader {
    public int[] groups;
    public int groupsSize;
    public Object[] slots;
    public int slotsSize;
    public Object[] nodes;
    public boolean closed;

    public boolean hasNode(int group) {
        return this.groups[group * 5 + 1] != 0;
    }

    public Object node(int group) {
        return this.nodes[group];
    }

    public int parent(int group) {
        return this.groups[group * 5 + 2];
    }

    public int key(int group) {
        return this.groups[group * 5];
    }

    public Object slotAt(int group, int slot) {
        return this.slots[GroupIndexes.dataStart(this.groups, group) + slot];
    }

    public void close() {
        this.closed = true;
    }
}
