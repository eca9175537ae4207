package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The update repository's task that SuspendingAction kind 2 starts each time the main screen is started (kind 3),
 * beside the collection of a direct update's progress: the update policy asked afresh. No file names its other kinds.
 */
class RepositoryTask(
    private val repository: ProfileRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.checkPolicy()
    }
}
