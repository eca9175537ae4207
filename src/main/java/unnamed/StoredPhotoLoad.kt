package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The image translation page's load of a task's stored photo (DraftSyncEffect kind 1 hands it to
 * PhotoSelectionController.launch): kind 26 acquires the photo the feature session stored for the task
 * (FeatureSession.acquire); kind 27 runs such a load and keeps the photo only where it is the task's image.
 * Written from its two constructions; in the compiled suspend form (a scope and a continuation).
 */
class StoredPhotoLoad(
    private val source: Any,
    private val task: ImageTranslationTask,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    suspend fun load(): ResultData {
        if (kind == 26) return (source as FeatureSession).acquire(task, object : Action {
            override fun invoke(): Any = true
        })
        val photo = (source as StoredPhotoLoad).load()
        if (photo.requestId != task.imageRequestId) {
            photo.close()
            throw IllegalStateException("the stored photo is another task's")
        }
        return photo
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { load() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
