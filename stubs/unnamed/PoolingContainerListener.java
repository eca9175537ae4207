// Stand-in: AndroidX customview's PoolingContainerListener (told when a view is released from a pooling container,
// such as a RecyclerView's pool); ReviewSelectionAction's default kind named it l96, a short name the tree gives its
// failure helpers.
package unnamed;

public interface PoolingContainerListener {
    void onRelease();
}
