package unnamed

import kotlinx.coroutines.CoroutineScope

class IdleStateLambda(
    val recorder: AudioRecordingViewModel,
    val profileId: String,
    val token: String,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val idle = RecordingState.IDLE
        // Case 0 only polls. Any other index cancels and purges the profile's pending tasks before
        // consuming the result.
        when (caseIndex) {
            0 -> recorder.taskService.pollTask(profileId, token)
            else -> {
                recorder.pendingTasks.cancelAndPurge(profileId)
                recorder.taskService.consumeResult(token, profileId)
            }
        }
        // Every case ends by setting the IDLE state.
        recorder.uiState.value = recorder.newState(idle)
    }
}
