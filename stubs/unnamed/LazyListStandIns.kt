// Stand-ins: Compose foundation's lazy list defaults under their short names: jt3.a rememberLazyListState (a
// ListStateInfo that keeps the item scrolled to; the stand-in renderer lays nothing out, so none is visible), ef an
// OverscrollEffect and lg5.b rememberOverscrollEffect (the stand-in draws no overscroll, so it has one effect that does
// nothing). ScrollableDefaults' flingBehavior is re5.i.
package unnamed

interface ef

object lg5 {
    private object NoOverscroll : ef

    @JvmStatic
    fun b(composer: Composer): ef = NoOverscroll
}

object jt3 {
    class ListPosition : ListStateInfo {
        private var index = 0
        private val layout = ItemLayout().apply { items = emptyList<Any?>() }

        override fun getLayout(): ItemLayout = layout

        override fun getFirstVisible(): Int = index

        override fun getScrollOffset(): Int = 0

        override suspend fun scrollToEntry(index: Int) {
            this.index = index
        }
    }

    @JvmStatic
    fun a(composer: Composer): ListStateInfo {
        val remembered = composer.rememberedValue()
        if (remembered !== Composer.EMPTY) return remembered as ListStateInfo
        return ListPosition().also { composer.updateRememberedValue(it) }
    }
}
