// Stand-in: Kotlin's continuation and function types under the renamed names the compiled-form Kotlin files use
// (RetryCallSuspend and its neighbours): the real types, star- or Any-typed as those files pass them.
package unnamed

import kotlin.coroutines.Continuation

typealias CoroutineContinuation = Continuation<*>
typealias ZeroArgFunction = Function0<Any?>
typealias OneArgFunction = Function1<Any?, Any?>
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
