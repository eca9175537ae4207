/*
 * A four-argument suspend lambda that takes an OcrSessionManager, two strings and a continuation.
 * Each invoke creates a fresh task with the same page list and variant, copies the arguments into
 * its fields, and starts it. Variant 0 hands the strings and pages to importPages, and any other
 * variant hands them to applyPageOrder. The fields only carry the arguments from invoke into the
 * first step of invokeSuspend.
 */
package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class OcrPageListTask(
    val pages: List<*>,
    completion: Continuation<*>?,
    val variant: Int,
) : SuspendLambda(4, completion),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    var state: Int = 0
    var engine: OcrSessionManager? = null
    var modelPath: String? = null
    var languageTag: String? = null

    override fun invoke(manager: Any?, p1: Any?, p2: Any?, continuation: Any?): Any? {
        val engine = manager as OcrSessionManager?
        val a = p1 as String?
        val b = p2 as String?
        val c = continuation as Continuation<*>?
        return when (variant) {
            // Both branches are identical apart from the variant they copy.
            0 -> {
                val task = OcrPageListTask(pages, c, 0)
                task.engine = engine
                task.modelPath = a
                task.languageTag = b
                task.invokeSuspend(Unit)
            }
            else -> {
                val task = OcrPageListTask(pages, c, 1)
                task.engine = engine
                task.modelPath = a
                task.languageTag = b
                task.invokeSuspend(Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Unit stays the result whether the call finishes at once or resumes later, so the engine
        // call's own return value is never passed on. Only the suspension marker, or null after an
        // illegal resume, replaces it.
        var outcome: Any? = Unit
        // Variant 0 imports the pages, the other variant applies their order.
        when (variant) {
            0 -> {
                val f = engine
                val g = modelPath
                val h = languageTag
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
                    // The fields are read into locals first, then cleared, so that a suspended
                    // task no longer holds the engine or the strings. The !! fails if invoke was
                    // called with a null manager.
                    engine = null
                    modelPath = null
                    languageTag = null
                    // Set before the call, so that a resumption takes the label-1 branch, which
                    // only rethrows a failure.
                    state = 1
                    if (f!!.importPages(g, h, pages, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            else -> {
                val f = engine
                val g = modelPath
                val h = languageTag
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
                    engine = null
                    modelPath = null
                    languageTag = null
                    state = 1
                    if (f!!.applyPageOrder(g, h, pages, this) === COROUTINE_SUSPENDED) {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
        }
        return outcome
    }
}
