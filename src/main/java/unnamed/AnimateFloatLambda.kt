/*
 * Runs one step of an offset animation as a four-argument suspend lambda that takes a state, a
 * source and a target. Each call to invoke copies those arguments into a fresh instance and runs
 * invokeSuspend on it. That step measures the distance from source to target and, unless it is
 * NaN, hands animateFloat the owner's current offset value, the distance, max, the spec and a
 * StateUpdateCallback. The label field records whether the step is starting (0) or resuming after
 * animateFloat suspended (1).
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import unnamed.AnchorValue as AnimationTarget
import unnamed.AnchoredScope as FloatAnimationState
import unnamed.DraggableAnchorSet as AnimationSource
import unnamed.FloatValueState as FloatStateImpl
import unnamed.OffsetAnimationController as AnimationOwner

class AnimateFloatLambda(
    private val owner: AnimationOwner,
    val max: Float,
    val animationSpec: AnimationSpec<Float>,
    completion: Continuation<Any?>?
) : SuspendLambda(4, completion),
    Function4<FloatAnimationState, AnimationSource, AnimationTarget, Continuation<Unit>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        newState: FloatAnimationState,
        newSource: AnimationSource,
        newTarget: AnimationTarget,
        completion: Continuation<Unit>
    ): Any? = AnimateFloatLambda(owner, max, animationSpec, completion as Continuation<Any?>)
        .also {
            it.state = newState
            it.source = newSource
            it.target = newTarget
        }
        .invokeSuspend(Unit)
    private var state: FloatAnimationState? = null
    private var source: AnimationSource? = null
    private lateinit var target: AnimationTarget
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when(label) {
            0 -> {
                val currentState = state
                // A NaN distance skips the animation, and the step returns Unit at once.
                val constGrad = source!!.distanceTo(target)
                if (!constGrad.isNaN()) {
                    // The start value sits in a FloatRef that is also passed to the callback, so
                    // both read the same cell. For example, an offset of 12.5 starts at 12.5, and
                    // a NaN offset starts at 0.
                    val startVelocity =
                        Ref.FloatRef()
                    // A missing (NaN) current value starts the animation from zero.
                    startVelocity.element =
                        if ((owner.offsetState as FloatStateImpl).floatValue.isNaN()) 0f
                        else (owner.offsetState as FloatStateImpl).floatValue
                    val updateCallback = StateUpdateCallback(currentState, startVelocity, 1)
                    // Neither field is read after this point, so they are cleared before a
                    // possible suspension.
                    state = null
                    source = null
                    // The label is set before the call so a later resume lands in branch 1, which
                    // rethrows a failure or finishes.
                    label = 1
                    // If animateFloat finishes without suspending, control falls through to return
                    // Unit.
                    if (animateFloat(startVelocity.element, constGrad, max, animationSpec, updateCallback, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
