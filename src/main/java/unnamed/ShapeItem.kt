package unnamed

/**
 * A numbered region of an image (the image preview's anchors, ComposeLambdaWrapper case 1): its id, its number (none
 * is read as 0) and its bounds in the bitmap's pixels (none: no anchor).
 */
class ShapeItem(@JvmField val id: String, @JvmField val index: Int?, @JvmField val bounds: Rect2?)
