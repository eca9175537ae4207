// Stand-in: Compose foundation's LazyListState under the name ListStateInfo, as an animated scroll and a lazy layout's
// semantics read it: the layout, the first visible item's index and that item's scroll offset, and the scroll to an
// item (scrollToEntry).
package unnamed

interface ListStateInfo {
    fun getLayout(): ItemLayout

    fun getFirstVisible(): Int

    fun getScrollOffset(): Int

    suspend fun scrollToEntry(index: Int)
}
