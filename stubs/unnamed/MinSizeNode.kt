// Stand-in: the node that MinSizeNodeElement makes: its minimum size (SizeSpec), and the state it lays out by, made when
// the element first gives it a resolved size (setMinSize, with the size source the node reads); the stand-in lays
// nothing out.
package unnamed

class MinSizeNode(@JvmField var minSize: SizeSpec) : Element() {
    @JvmField var minSizeState: MinSizeState? = null

    @JvmField var sizeSource: Any? = null

    fun setMinSize(size: Long, source: Any?) {
        sizeSource = source
        val state = minSizeState
        if (state == null) minSizeState = MinSizeState(size) else state.size = size
    }
}
