// Stand-ins for the Compose pieces AnimateFloatSuspend runs on, under its short names: a scrollable node's semantics
// as the scroll-by-offset action reads them (ScrollSemanticsTarget, its node and configuration, whose actions and
// properties are keyed by StoreKey as SchemaBuilder's are; SemanticsActionKeys, SemanticsPropertyKeys, ScrollAxisRange),
// Offset as a packed pair (PackedOffset, the crop overlay's PackedPoint), kotlin's IllegalStateException factory
// (ExceptionFactory), Material 3's SheetState as its settle reads it (SheetStateHolder: its anchored draggable state,
// OffsetAnimationController; DensityScale is the same under another name) and the settle block (SettleDragLambda: the
// drag to the target anchor, animated from the offset with the velocity as AnimateFloatLambda animates it).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

typealias PackedOffset = PackedPoint

class ScrollSemanticsTarget(@JvmField val node: SemanticsNodeView)

class SemanticsNodeView(@JvmField val config: SemanticsConfig)

class SemanticsConfig : SchemaBuilder() {
    @JvmField val actions: MutableMap<StoreKey, Any?> = LinkedHashMap()

    fun getOrThrow(key: StoreKey): Any? =
        if (properties.containsKey(key.name)) properties[key.name] else throw IllegalStateException("Key not in config: " + key.name)
}

object SemanticsActionKeys {
    @JvmField val scrollByOffset = StoreKey("ScrollByOffset")
}

object SemanticsPropertyKeys {
    @JvmField val scrollAxis = StoreKey("VerticalScrollAxisRange")
}

class ScrollAxisRange(@JvmField val value: () -> Float, @JvmField val maxValue: () -> Float, @JvmField val reverseScrolling: Boolean)

object ExceptionFactory {
    @JvmStatic fun illegalState(message: String) = IllegalStateException(message)
}

class SheetStateHolder(@JvmField val draggableState: OffsetAnimationController)

@Suppress("UNUSED_PARAMETER")
class SettleDragLambda(private val owner: OffsetAnimationController, private val velocity: Float, completion: Continuation<*>?) : TargetDragBlock {
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(controller: OffsetAnimationController, target: Any?) {
        val animate = AnimateFloatLambda(owner, velocity, owner.animationSpec as AnimationSpec<Float>, null)
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            animate.invoke(owner.anchoredDragScope as AnchoredScope, owner.getAnchorState(), target as AnchorValue, c as Continuation<Unit>)
        }
    }
}
