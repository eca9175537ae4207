package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * FeatureSession.restore's body (on the IO dispatcher): the unpublished task manager is closed and its run has ended,
 * then the session's store is prepared again; false when that fails.
 */
class SessionRestoreTask(
    private val manager: TranslationTaskManager?,
    private val session: FeatureSession,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        manager?.close()?.join()
        return session.open()
    }
}

/** The task manager's restoring phase (kind 1, FeatureSession.attach): the key's stored task, shown as it was left. */
class RestoreStateTask(
    private val manager: TranslationTaskManager,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ImageTranslationService, Action) -> Unit {
    override suspend fun invoke(service: ImageTranslationService, guard: Action) {
        check(kind == 1) { "No restore of kind $kind" }
        manager.restoreStored(guard)
    }
}

/**
 * FeatureSession.reset's clearing task: the cancelled check, the previous clearing and the released task manager's
 * run end first, then the session leaves Clearing unless a later reset took over.
 */
class SignInCoroutine(
    private val previousJob: Job?,
    private val previousFinishing: Job?,
    private val target: Job?,
    private val session: FeatureSession,
    private val generation: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        previousJob?.join()
        previousFinishing?.join()
        target?.join()
        session.finishClearing(generation)
        return Unit
    }
}
