// Stand-in: kotlinx.coroutines' Job of a launched coroutine under its renamed names (DeferredJob, and JobHandle and
// CancellableJob where the code only cancels it or asks whether it is active): the Job seen as an Emitter, as the
// launchers give it (LaunchedJob).
package unnamed

import kotlinx.coroutines.InternalForInheritanceCoroutinesApi
import kotlinx.coroutines.Job

interface JobHandle : Emitter

interface CancellableJob : Emitter

@OptIn(InternalForInheritanceCoroutinesApi::class)
interface DeferredJob : Job, JobHandle, CancellableJob, BackgroundJob {
    override fun cancel() = cancel(null)
}
