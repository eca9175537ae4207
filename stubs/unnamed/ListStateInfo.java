// Stand-in: Compose foundation's LazyListState under the name ListStateInfo, as an animated scroll reads it: the layout,
// the first visible item's index and that item's scroll offset.
package unnamed;

public interface ListStateInfo {
    ItemLayout getLayout();

    int getFirstVisible();

    int getScrollOffset();
}
