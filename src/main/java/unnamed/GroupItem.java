package unnamed;

import java.util.ArrayList;

/** A group of a legal material session (RecoveryContentLambda's list shape): its id, which is the mode of the requirements its items give, the session it belongs to (GroupedSectionsAction lists the groups by it), and its items. */
public final class GroupItem {
    public final String id;
    public final String groupKey;
    public final ArrayList<ItemEntry> items;

    public GroupItem(String id, String groupKey, ArrayList<ItemEntry> items) {
        this.id = id;
        this.groupKey = groupKey;
        this.items = items;
    }
}
