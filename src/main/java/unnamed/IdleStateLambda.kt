/*
 * Suspend lambda that runs one task-manager step, then sets the recorder's state to the one for
 * IDLE: case 0 polls the token, any other case cancels and purges the profile, then consumes its
 * result for the token.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class IdleStateLambda(
    val recorder: AudioRecordingViewModel,
    val profileId: String,
    val token: String,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val idle = RecordingStatus.IDLE
        when (caseIndex) {
            0 -> recorder.taskManager.pollTask(token)
            else -> {
                recorder.taskManager.cancelAndPurge(profileId)
                recorder.taskManager.consumeResult(profileId, token)
            }
        }
        recorder.state.value = recorder.stateFor(idle)
    }
}
