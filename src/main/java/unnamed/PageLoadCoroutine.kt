/*
 * Handles a key in one of two modes. A nonzero mode records the key in analytics, runs the
 * callback, shows a message if it fails, and closes the session. Mode zero deletes the profile for
 * the key; on success it sets activeId, updates the session state before and after handleResult,
 * and schedules a sync.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun pageLoadCoroutine(viewModel: SessionSyncController, key: String, mode: Int) {
    if (mode != 0) {
        viewModel.analytics.process(key)
        try {
            viewModel.callback.execute()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.showMessage(ComposeResource(2131690589, Sets.toList(arrayOf<Any>())))
        }
        viewModel.closeSession(key)
        return
    }

    val stateFlow = viewModel.sessionState
    val profile = viewModel.repository.deleteProfile(viewModel.ownerId, key)
    // A null result or one whose id differs from the key stops the function before any state
    // changes.
    if (profile == null || profile.id != key) {
        viewModel.showMessage(ComposeResource(2131690576, Sets.toList(arrayOf<Any>())))
        return
    }
    viewModel.activeId = key
    stateFlow.updateState(null, TaskState.copyOf(stateFlow.value as TaskState, null, null, false, 0L, null, false, 63))
    viewModel.handleResult(profile)
    stateFlow.updateState(null, TaskState.copyOf(stateFlow.value as TaskState, null, null, false, 0L, null, false, 95))
    viewModel.scheduleSync(key)
}
