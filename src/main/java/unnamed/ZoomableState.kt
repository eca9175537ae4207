package unnamed

/**
 * An image's zoom as ResetLambda puts it back: its scale and pan offset animate (AnimatedValue), while the offset
 * settled (packed x/y) and whether the image is zoomed in are plain states.
 */
class ZoomableState {
    val scale = AnimatedValue(1.0f)
    val offset = AnimatedValue(PackedPosition(0L))
    val settledOffset = ModifierHolder(0L)
    val zoomed = ModifierHolder(false)

    fun setOffset(packed: Long) {
        settledOffset.value = packed
    }

    fun setZoomed(value: Boolean) {
        zoomed.value = value
    }
}
