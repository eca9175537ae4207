package unnamed

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ProfileSettings as LifecycleTracker
import unnamed.UpdatePhase as UpdateStatus

/** The target CoroutineTask kind 3 hands each combined pair to, beside the context: the screen's lifecycle. */
typealias CombineTarget = LifecycleTracker

/**
 * The direct update's collector (CoroutineTask kind 3; FlowTaskRunner kind 0, moved here): each pair of the update
 * repository's state and the record's progress prepares the offered update while idle, and installs a ready one once
 * the screen is resumed.
 */
class CollectorBlock(
  val viewModel: Any?,
  val controller: Any?,
  val context: Any?,
  val lifecycleOwner: Any?,
  val kind: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = refreshAndPrompt(value as Extra)

  private suspend fun refreshAndPrompt(th: Extra) {
    val ctx = context as Context
    val er = controller as VerificationRecord
    val pq = viewModel as ProfileRepository
    val directUpdate = th.first as UpdateUiState
    val hr = th.second as DirectUpdateState

    val noAutoUpdate = directUpdate.noAutoUpdate
    val awaitingInstall = directUpdate.awaitingInstall

    // Prepare only when auto update is allowed, nothing is awaiting install and the status is
    // idle.
    if (!noAutoUpdate && !awaitingInstall && hr.status == UpdateStatus.IDLE) pq.currentUpdate()?.let { er.prepare(it) }

    if (directUpdate.noAutoUpdate || awaitingInstall || !hr.isReady() || !hr.active) return

    // Wait for pending preparation so the state read below reflects it.
    er.pendingJob?.join()

    val pu = pq.currentUpdate()
    val h = pq.uiState
    val state = er.updateState.flow.value as DirectUpdateState
    // The install permission is checked only when the status asks for it.
    val permitted = state.status != UpdateStatus.INSTALL_PERMISSION || ctx.packageManager.canRequestPackageInstalls()

    // Install only when the prepared update matches the repository's and the lifecycle is at least
    // RESUMED.
    if (state.isReady() && state.active && pu == state.update && pu != null && permitted && !(h.flow.value as UpdateUiState).awaitingInstall && !(h.flow.value as UpdateUiState).noAutoUpdate && (lifecycleOwner as LifecycleTracker).state >= LifecycleState.RESUMED) {
      er.install(pu, UpdateCallback(pq, pu, 1), ContextCallback(ctx, 4))
    }
  }
}
