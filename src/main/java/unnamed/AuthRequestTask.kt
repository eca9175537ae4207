/*
 * Runs one request as a two-argument suspend lambda. It builds a RequestSpec from the captured
 * source, rememberMe, force and onResult, then runs it through withContext on the captured context
 * and returns what that gives. The state field lets a later resumption pick up where the first run
 * stopped.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class AuthRequestTask(
    val context: CoroutineContext,
    val source: OcrInput,
    val rememberMe: Boolean,
    val force: Boolean,
    val onResult: Function1<*, *>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var state: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        // Each invoke makes a fresh copy bound to the caller's continuation through create, then
        // starts it at label 0. The scope argument is only cast; create does not keep it.
        return (create(p2 as Continuation<*>, scope) as AuthRequestTask).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, input: Any?): Continuation<*> =
        AuthRequestTask(context, source, rememberMe, force, onResult, completion)

    override fun invokeSuspend(result: Any?): Any? {
        val label = state
        // Label 1 means withContext suspended and has resumed this continuation: any failure is
        // rethrown, else the resumed value is the result. Any other nonzero label is an illegal
        // resume.
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result)
                return result
            }
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultKt.throwOnFailure(result)
        val request =
            RequestSpec(
                source,
                rememberMe,
                force,
                onResult,
                null,
            )
        // Set before the call, so that a resumption after a suspension takes the label-1 branch
        // instead of building the request again.
        state = 1
        val outcome = BuildersKt.withContext(context, request, this)
        // The suspension marker passes up unchanged so that the caller suspends too.
        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return outcome
    }
}
