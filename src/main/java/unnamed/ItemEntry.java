package unnamed;

/** An item of a legal material session's group: its code (the requirement's name and key), its order and count (the requirement's index and flags). */
public final class ItemEntry {
    public final String code;
    public final int order;
    public final int count;

    public ItemEntry(String code, int order, int count) {
        this.code = code;
        this.order = order;
        this.count = count;
    }
}
