// Stand-ins: Compose foundation's scrollable pieces as CacheFetch names them. ScrollableLogic (ScrollController
// there, an unlike interface in the tree) runs a scroll block at a priority, scrolls by a packed offset and gives the
// offset a consumed amount resolves to; ScrollLambda is the block that scrolls by an offset and keeps what was consumed;
// the scrollable modifier's element holds its target, axis, flags and interactions. No renderer runs here, so nothing
// scrolls and nothing implements the logic.
package unnamed

interface ScrollableLogic {
    suspend fun scroll(priority: ScrollPriority, block: ScrollLambda)

    fun scrollBy(offset: Long): Long

    fun resolveOffset(consumed: Long): Long
}

enum class ScrollPriority { Default, UserInput, PreventUserInput }

/** Scrolls [logic] by [offset] and keeps the amount consumed in [consumed]. */
class ScrollLambda(
    @JvmField val logic: ScrollableLogic,
    @JvmField val offset: Long,
    @JvmField val consumed: ZeroStamp,
    completion: Any?,
    @JvmField val kind: Int,
) {
    fun run() {
        consumed.value = logic.scrollBy(offset)
    }
}

interface ScrollableTarget

enum class ScrollAxis { Vertical, Horizontal }

class ScrollableNodeElement(
    @JvmField val target: ScrollableTarget,
    @JvmField val axis: ScrollAxis,
    @JvmField val enabled: Boolean,
    @JvmField val reverseDirection: Boolean,
    @JvmField val interaction: InteractionTracker,
) : ModifierChain

/** The scope of a scroll that does nothing (no logic attached yet). */
class IdleScrollScope

/** A scale applied to a scroll or fling (1: unscaled). */
class ScaleFactor(@JvmField val factor: Int)

/** The platform's motion duration scale (1 unless the system sets another). */
class DefaultMotionScale {
    val scaleFactor: Float get() = 1f
}
