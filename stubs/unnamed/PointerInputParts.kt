// Stand-ins for Compose UI's pointer input internals under the names TaggedHolder's change producer (kind 10) reads:
// LongKeyMap (androidx.collection's LongSparseArray, the real one), PointerEventData (one pointer of an input event:
// id, time, positions packed as Compose packs an Offset, down, pressure, type, history, scroll, buttons, modifiers),
// PositionCalculator (screen to local positions), PointerSnapshot (what is kept of a pointer that is down),
// PointerChange (a pointer's change, current and previous) and PointerChangeEvent (the changes by id, with the event).
package unnamed

typealias LongKeyMap = androidx.collection.LongSparseArray<Any?>

class PointerEventData(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val positionOnScreen: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val type: Int,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
    @JvmField val buttons: Int,
    @JvmField val modifiers: Int,
)

interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Long): Long
}

class PointerSnapshot(@JvmField val uptime: Long, @JvmField val positionOnScreen: Long, @JvmField val down: Boolean)

class PointerChange(
    @JvmField val id: Long,
    @JvmField val uptime: Long,
    @JvmField val position: Long,
    @JvmField val down: Boolean,
    @JvmField val pressure: Float,
    @JvmField val previousUptime: Long,
    @JvmField val previousPosition: Long,
    @JvmField val previousDown: Boolean,
    @JvmField val type: Int,
    @JvmField val historical: List<Any?>,
    @JvmField val scrollDelta: Long,
    @JvmField val originalPosition: Long,
    @JvmField val buttons: Int,
    @JvmField val modifiers: Int,
)

class PointerChangeEvent(@JvmField val changes: LongKeyMap, @JvmField val event: PointerInputEvent)
