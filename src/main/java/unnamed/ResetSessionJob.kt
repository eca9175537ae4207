/*
 * Tears down a recording session: clears the session fields, cancels pending work and the target
 * task, resets the view state for currentId, and schedules a retry when forced.
 */
package unnamed

class ResetSessionJob(
    private val manager: AudioRecordingViewModel,
    private val pendingId: String?,
    private val targetId: String?,
    private val currentId: String?,
    private val force: Boolean,
) {
    suspend fun run() {
        // runCatching discards any exception from cancelling, so the rest of the reset always
        // runs.
        runCatching { manager.sessionManager.cancelRecording() }
        manager.recordingSession = null
        manager.recording = null
        if (pendingId != null) {
            manager.resultStore.cancelWork(pendingId)
        }
        if (targetId != null) {
            manager.taskManager.cancelAndPurge(targetId)
        }
        // The preferences are reset only when a target exists and it differs from the current id.
        if (targetId != null && targetId != currentId) {
            val preferences = manager.preferences
            preferences.language = TextLanguage.CHINESE
            preferences.setBackgroundEnabled(false)
        }
        manager.consent = null
        manager.pendingAction = null
        manager.state.value = manager.initialState(currentId)
        if (force && currentId != null) {
            manager.scheduleRetry(currentId)
        }
    }
}
