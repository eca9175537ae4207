// Stand-in: kotlin's SuspendLambda as the Kotlin files of the tree extend it bare (the real one is internal to Kotlin
// code, and its invokeSuspend takes a Result): invokeSuspend takes the raw result; create is written create(completion,
// input), l(completion, input) or create(value, completion), each form handing on to the next round the ring. Each lambda resumes
// through a real ContinuationImpl frame (SuspendFrame: the real machinery's resume loop), which hands the result to
// invokeSuspend and the outcome on to the completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @JvmField
    val frame: Continuation<Any?>? = completion?.let { SuspendFrame.of(this, it) }

    open fun create(completion: Continuation<*>?, input: Any?): Continuation<*> =
        l(completion, input)

    /** create under another renamed name. */
    open fun l(completion: Continuation<*>?, value: Any?): Continuation<*> =
        create(value, completion as Continuation<*>)

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return create(completion as Continuation<*>?, value) as Continuation<Unit>
    }

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = frame!!.context

    override fun resumeWith(result: Result<Any?>) {
        frame!!.resumeWith(result)
    }
}
