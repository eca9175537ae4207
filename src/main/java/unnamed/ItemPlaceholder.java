package unnamed;

/** The one instance ActionTask kind 6 takes before listing entries; it reads nothing of it. */
public final class ItemPlaceholder {
    public static final ItemPlaceholder instance = new ItemPlaceholder();

    private ItemPlaceholder() {
    }
}
