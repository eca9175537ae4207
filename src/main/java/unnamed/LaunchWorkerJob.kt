/*
 * Kind 0 passes a SuspendingAction to CoroutineUtils.o. Any other kind passes a MultiCaseCoroutine
 * that wraps a kind-0 copy of this job, and skips it when the settings' state is DESTROYED.
 */
package unnamed

import android.content.Context

class LaunchWorkerJob(
    private val kind: Int,
    private val repository: ProfileRepository,
    private val context: Context,
    private val settings: ProfileSettings
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            CoroutineUtils.o(SuspendingAction(repository, context, settings, null, 2))
        } else {
            val lr1 = LaunchWorkerJob(0, repository, context, settings)
            // Nothing is launched once the lifecycle is destroyed.
            if (settings.d != LifecycleState.DESTROYED) {
                CoroutineUtils.o(MultiCaseCoroutine(settings, lr1, null, 25))
            }
        }
    }
}
