// Stand-in: Compose UI's SemanticsActions keys under the name ActionKeys, with those the part 8 files set: scroll to an
// index, and the scroll viewport's length (the secondary action).
package unnamed;

public final class ActionKeys {
    public static final StoreKey SCROLL_TO = new StoreKey("ScrollToIndex");
    public static final StoreKey SECONDARY_ACTION = new StoreKey("GetScrollViewportLength");

    private ActionKeys() {
    }
}
