package unnamed

/**
 * The order a frame's blocks are offered in (TaggedHolder.applyUpdate sorts by kind 13, then kind 14): kind 13 by
 * reading order, any other kind by block id, so blocks read in the same place keep one order.
 */
class BlockOrder(private val kind: Int) : Comparator<Block> {
    override fun compare(first: Block, second: Block): Int = when (kind) {
        13 -> first.readingOrder.compareTo(second.readingOrder)
        else -> first.blockId.compareTo(second.blockId)
    }
}
