// Stand-in: Compose UI's SemanticsActions keys under the name ActionKeys, with those the Compose copies set: scroll to an
// index, the scroll viewport's length (the secondary action), and ProfileHelpers' set progress.
package unnamed;

public final class ActionKeys {
    public static final StoreKey SCROLL_TO = new StoreKey("ScrollToIndex");
    public static final StoreKey SECONDARY_ACTION = new StoreKey("GetScrollViewportLength");
    public static final StoreKey SET_PROGRESS = new StoreKey("SetProgress");
    public static final StoreKey click = new StoreKey("OnClick");

    private ActionKeys() {
    }
}
