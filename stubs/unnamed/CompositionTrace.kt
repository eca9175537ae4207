// Stand-ins for Compose runtime's composition diagnostics under their renamed names (LambdaTask's last kind): the
// composer's error context in an effect's coroutine context, a place in the slot table, a wrapped slot value, the
// group layout's first-slot index, and the composition's path to a value with the composition's description.
package unnamed

/** A group, and the slot in it when the value is a slot's. */
class SlotPosition(@JvmField val group: Int, @JvmField val slot: Int?)

/** A slot value kept wrapped (a remembered observer's holder). */
class NodeWrapper(@JvmField val value: Any?)

object GroupIndexes {
    /** The group's first slot: the fifth of its five ints. */
    @JvmStatic
    fun dataStart(groups: IntArray, group: Int): Int = groups[group * 5 + 4]
}

/** The group keys from the composition's root down to a value's group, then the parent compositions'; and which composition. */
data class CompositionPath(@JvmField val path: List<*>, @JvmField val info: Any?) {
    override fun toString(): String = "$info at " + path.joinToString(" > ")
}
