/*
 * measure runs one default-priority scroll whose lambda fills a LongHolder, then converts that
 * value through resolveOffset. scrollableModifier wraps its arguments in a ScrollableNodeElement.
 */
package unnamed

import unnamed.ScrollableLogic as ScrollController
import unnamed.ZeroStamp as LongHolder

suspend fun ScrollController.measure(l: Long): Offset {
    val h0 = LongHolder()
    // h0 is read only after scroll returns.
    scroll(ScrollPriority.Default, ScrollLambda(this, l, h0, null, 10))
    return Offset(resolveOffset(h0.value))
}

fun scrollableModifier(
    target: ScrollableTarget,
    axis: ScrollAxis,
    enabled: Boolean,
    reverseDirection: Boolean,
    interaction: InteractionTracker
): ModifierChain {
    return ScrollableNodeElement(target, axis, enabled, reverseDirection, interaction)
}

@JvmField
val idleScrollScope = IdleScrollScope()
@JvmField
val unitScale = ScaleFactor(1)
@JvmField
val defaultMotionScale = DefaultMotionScale()
