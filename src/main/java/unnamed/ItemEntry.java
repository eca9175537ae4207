package unnamed;

/** An item of a legal material session's group: its code (the requirement's name and key), its order and count (the requirement's index and flags). */
public final class ItemEntry {
    public final String code;
    public final int order;
    public final int count;
    /** Whether it was already written back by a material add (ItemSyncCoroutine writes back only groups with an entry not yet handled). */
    public boolean isHandled;

    public ItemEntry(String code, int order, int count) {
        this.code = code;
        this.order = order;
        this.count = count;
    }
}
