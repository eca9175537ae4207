/*
 * A two-argument suspend lambda that runs a SuspendFunction2 on a NodeFactory value. Variant 0
 * first wraps the value in a new ModifierHolder; the other variants pass it as it is. Invoke goes
 * through create to get a fresh instance bound to the caller's continuation, and that instance
 * keeps the variant. After any resumption the result is Unit, unless an illegal resume gives null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SuspendRunner(
    val action: SuspendFunction2,
    val value: NodeFactory,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var state: Int = 0

    /**
     * Takes the value first and always gives variant 0. The create method relies on this order for
     * that variant.
     */
    constructor(value: NodeFactory, action: SuspendFunction2, completion: Continuation<*>?) :
        this(action, value, completion, 0)

    override fun create(completion: Continuation<*>?, input: Any?): Continuation<*> =
        when (variant) {
            // The input passed to create is not kept; only the action, the value, the completion
            // and the variant carry over.
            0 -> SuspendRunner(value, action, completion)
            1 -> SuspendRunner(action, value, completion, 1)
            else -> SuspendRunner(action, value, completion, 2)
        }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        // Variant 0 wraps the value before handing it on; the others pass it as is.
        when (variant) {
            0 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    // Each run makes its own holder, starting from the value.
                    val holder = ModifierHolder(value)
                    // Set before the call in each branch, so that a resumption takes the label-1
                    // path, which rethrows any failure and returns Unit.
                    state = 1
                    if (action.invoke(holder, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            1 -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    state = 1
                    if (action.invoke(value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val label = state
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    state = 1
                    if (action.invoke(value, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return outcome
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The casts throw ClassCastException if the arguments are not a CoroutineScope and a
        // Continuation. All three branches then do the same thing.
        val scope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (variant) {
            0 -> (create(completion, scope) as SuspendRunner).invokeSuspend(Unit)
            1 -> (create(completion, scope) as SuspendRunner).invokeSuspend(Unit)
            else -> (create(completion, scope) as SuspendRunner).invokeSuspend(Unit)
        }
    }
}
