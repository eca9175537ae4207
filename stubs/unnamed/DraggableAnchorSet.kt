// Stand-in: Compose foundation's DraggableAnchors (a map of anchors to positions) under the name DraggableAnchorSet,
// with EmptyAnchorMap (its empty map) and AnchorMath (coerceIn on the offset): called members only (positionOf is offsetOf
// and distanceTo as the settling animations name it).
package unnamed

class DraggableAnchorSet(val positions: Map<Any?, Float>) {

    /** NaN for a value that is not an anchor. */
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN

    fun offsetOf(value: Any?): Float = positionOf(value)

    fun distanceTo(value: Any?): Float = positionOf(value)

    fun minPosition(): Float = positions.values.minOrNull() ?: Float.NaN

    fun closestAnchor(position: Float): Any? =
        positions.entries.minByOrNull { Math.abs(position - it.value) }?.key

    /** The nearest anchor at or above (upwards) or at or below the position; null when there is none. */
    fun nextAnchor(position: Float, upwards: Boolean): Any? =
        positions.entries
            .filter { if (upwards) it.value >= position else it.value <= position }
            .minByOrNull { Math.abs(position - it.value) }?.key

    override fun equals(other: Any?): Boolean = other is DraggableAnchorSet && other.positions == positions

    override fun hashCode(): Int = positions.hashCode()
}

object EmptyAnchorMap {
    @JvmField
    val INSTANCE: Map<Any?, Float> = emptyMap()
}

object AnchorMath {
    /** A NaN bound leaves that side open. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float =
        if (value < min) min else if (value > max) max else value
}
