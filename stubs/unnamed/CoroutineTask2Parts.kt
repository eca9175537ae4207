// Stand-ins: the library internals that CoroutineTask2's kinds read, under the names it gives them (its import
// aliases). Kind 5: a spec that keeps the velocity of a running animation, and the frame callback of an offset
// animation. Kind 9: Compose text's classification of a selected range by the platform's TextClassifier. Kind 10: a
// fling (its projected distance, the scroll it moves, the step that scrolls by each frame's change, the animation and
// its spring spec). No renderer runs here: an animation lands on its target at once.
package unnamed

import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlin.jvm.internal.Ref

/** An animation spec of any kind, as kind 5 takes one. */
typealias MotionSpec = Any

class VelocityMotionSpec(@JvmField val spec: AnimationSpecHolder)

/** An offset animation's frame: the animator's offset is the animatable's value. */
class OffsetUpdateLambda(@JvmField val animator: OffsetAnimator, @JvmField val target: Long, @JvmField val kind: Int) : (AnimatedValue) -> Unit {
    override fun invoke(value: AnimatedValue) = animator.setAnimating(value.currentValue() != PackedPosition(target))
}

class TextClassificationHelper(@JvmField val locales: LocaleList) {
    @JvmField
    var classification: TextClassification? = null

    companion object {
        /** The range (start in the high half, end in the low) classified by [classifier], kept on the helper. */
        @JvmStatic
        fun classify(helper: TextClassificationHelper, text: CharSequence, range: Long, classifier: TextClassifier) {
            helper.classification = classifier.classifyText(text, (range shr 32).toInt(), range.toInt(), helper.locales)
        }
    }
}

fun interface FlingController {
    /** How far a fling of this (packed) velocity goes. */
    fun project(velocity: Long): Float
}

fun interface ScrollReceiver {
    fun scrollBy(pixels: Float): Float
}

/** A fling's frame: the scroll moves by the change since the last frame. */
class AnimationStepLambda(
    @JvmField val progress: Ref.FloatRef,
    @JvmField val controller: FlingController,
    @JvmField val receiver: ScrollReceiver,
    @JvmField val kind: Int,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        receiver.scrollBy(value - progress.element)
        progress.element = value
    }
}

object Animations {
    /** An animation from [initial] to [target]: its one frame is the target, with no velocity left. */
    @JvmStatic
    suspend fun animate(initial: Float, target: Float, velocity: Float, spec: AnimationSpecHolder, frame: (Float, Float) -> Unit) =
        frame(target, 0f)
}

object AnimationSpecs {
    /** A spring (damping, stiffness, visibility threshold; the mask gives which are left at their defaults). */
    @JvmStatic
    fun specOf(damping: Float, stiffness: Float, threshold: Any?, mask: Int) = AnimationSpecHolder(0)
}
