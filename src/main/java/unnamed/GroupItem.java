package unnamed;

import java.util.ArrayList;

/** A group of a legal material session (RecoveryContentLambda's list shape): its id, which is the mode of the requirements its items give, and its items. */
public final class GroupItem {
    public final String id;
    public final ArrayList<ItemEntry> items;

    public GroupItem(String id, ArrayList<ItemEntry> items) {
        this.id = id;
        this.items = items;
    }
}
