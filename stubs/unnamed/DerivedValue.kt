// Stand-in: the derivedStateOf calculations of Compose foundation's anchored-drag state under the name DerivedValue,
// with the types of its constructor (PositionalThreshold, SettleSpec, AnchorValue) as aliases. Kind 0 is the target
// value (the drag target, else the current value); kind 1 the anchor closest to the offset (the current value while the
// offset is unset).
package unnamed

typealias PositionalThreshold = (Float) -> Any?

typealias SettleSpec = Any

typealias AnchorValue = Any

class DerivedValue(private val owner: OffsetAnimationController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val current = (owner.currentValueState as MutableValueState).value
        if (kind == 0) {
            return (owner.dragTargetState as MutableValueState).value ?: current
        }
        val offset = (owner.offsetState as FloatValueState).floatValue
        return if (offset.isNaN()) current else owner.getAnchorState().closestAnchor(offset) ?: current
    }
}
