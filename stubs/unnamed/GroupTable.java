// Stand-in: Compose runtime's SlotTable and SlotReader under their renamed names, as a read-only view of the composer
// stand-in's groups: openReader lays them out in order (a group, then its children), five ints a group (key, whether it
// has a node, parent, size with its descendants, first slot), the slots and nodes beside them.
package unnamed;

import java.util.ArrayList;

public final class GroupTable {
    public final Composer composer;
    public int groupCount;

    public GroupTable(Composer composer) {
        this.composer = composer;
    }

    public GroupReader openReader() {
        GroupReader reader = new GroupReader();
        ArrayList<int[]> rows = new ArrayList<>();
        ArrayList<Object> slots = new ArrayList<>();
        ArrayList<Object> nodes = new ArrayList<>();
        lay(this.composer.rootGroup(), -1, rows, slots, nodes);
        reader.groups = new int[rows.size() * 5];
        for (int i = 0; i < rows.size(); i++) {
            System.arraycopy(rows.get(i), 0, reader.groups, i * 5, 5);
        }
        reader.groupsSize = rows.size();
        reader.slots = slots.toArray();
        reader.slotsSize = slots.size();
        reader.nodes = nodes.toArray();
        this.groupCount = rows.size();
        return reader;
    }

    private static int lay(Composer.Group group, int parent, ArrayList<int[]> rows, ArrayList<Object> slots, ArrayList<Object> nodes) {
        int index = rows.size();
        int[] row = {group.key, group.node != null ? 1 : 0, parent, 1, slots.size()};
        rows.add(row);
        slots.addAll(group.slots);
        nodes.add(group.node);
        for (Composer.Group child : group.children) {
            row[3] += lay(child, index, rows, slots, nodes);
        }
        return row[3];
    }
}
