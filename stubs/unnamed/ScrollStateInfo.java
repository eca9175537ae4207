// Stand-in: Compose foundation's LazyLayoutSemanticState under the name ScrollStateInfo: whether the layout scrolls
// vertically, its item count (a state), the list's state (ListStateInfo), its scroll offset and the largest it can reach, its viewport's length, and the
// scroll by a delta and to an item that its semantics actions ask for.
package unnamed;

public abstract class ScrollStateInfo {
    public boolean vertical;
    public ObservedState itemCount;
    public ListStateInfo listState;

    public abstract float scrollOffset();

    public abstract float maxScrollOffset();

    public abstract float viewport();

    public abstract void scrollBy(float delta);

    public abstract void scrollToItem(int index);
}
