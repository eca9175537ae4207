// Stand-in: kotlin's SuspendLambda with its invokeSuspend given a body, the base of p27 (SuspendLambda under its
// renamed name, whose step is q): Kotlin subclasses of p27 then need not write the Result-typed invokeSuspend, which
// hands the raw result on to q.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation

abstract class SuspendLambdaBase : kotlin.coroutines.jvm.internal.SuspendLambda {
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion)

    abstract fun q(result: Any?): Any?

    public override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)
}
