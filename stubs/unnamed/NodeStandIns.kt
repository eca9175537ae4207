// Stand-ins: Compose UI's modifier-node pieces under their renamed names, as LambdaTask calls them: a node whose outline
// is made for its shape (OutlineNode, kind 17: Compose's background node), a node placed in a layout (PositionedNode,
// kind 22: a bring-into-view requester's node, its coordinates and attachment) and Compose's Rect from an offset and a
// size (RectFactory.of). The stand-in composer lays nothing out: no file sets their coordinates.
package unnamed

/** A node drawn in its shape: the outline is made again for the size and direction it is drawn in. */
class OutlineNode(@JvmField var shape: Style) {
    @JvmField var outline: ShapeOutline? = null
}

/** A node placed in a layout: its modifier node (attached or not) and its coordinates once placed. */
class PositionedNode(private val node: NodeElement) {
    @JvmField var coordinates: zo3? = null

    fun element(): NodeElement = node

    /** A modifier node: attached while its layout node is in the composition. */
    class NodeElement {
        @JvmField var isAttached: Boolean = false
    }
}

object RectFactory {
    /** The rectangle at [offset] (x and y packed as two floats, x in the high 32 bits) of [size] (width and height packed the same way). */
    @JvmStatic
    fun of(offset: Long, size: Long): RectF2 {
        val left = Float.fromBits((offset shr 32).toInt())
        val top = Float.fromBits(offset.toInt())
        return RectF2(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt()))
    }
}
