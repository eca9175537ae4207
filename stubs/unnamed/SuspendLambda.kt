// Stand-in: kotlin's SuspendLambda as the Kotlin files of the tree extend it bare (the real one is internal to Kotlin
// code, and its invokeSuspend takes a Result): create is written create(completion, input) and invokeSuspend takes the
// raw result. Each lambda resumes through a real ContinuationImpl frame (SuspendFrame: the real machinery's resume
// loop), which hands the result to invokeSuspend and the outcome on to the completion.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class SuspendLambda(@JvmField val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @JvmField
    val frame: Continuation<Any?>? = completion?.let { SuspendFrame.of(this, it) }

    open fun create(completion: Continuation<*>?, input: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = frame!!.context

    override fun resumeWith(result: Result<Any?>) {
        frame!!.resumeWith(result)
    }
}
