package unnamed

class ResetSessionJob(
    private val manager: AudioRecordingViewModel,
    private val pendingId: String?,
    private val targetId: String?,
    private val currentId: String?,
    private val force: Boolean,
) {
    suspend fun run() {
        // Stopping may throw. runCatching ignores that so the rest of the reset always runs.
        runCatching { manager.recorder.stopSession() }
        manager.recordingSession = null
        manager.recording = null
        if (pendingId != null) {
            manager.resultStore.remove(pendingId)
        }
        if (targetId != null) {
            manager.uploader.cancelAndPurge(requestId = targetId)
        }
        // The language is reset to Chinese only when the target differs from the current id.
        if (targetId != null && targetId != currentId) {
            val preferences = manager.preferences
            (preferences.store as LanguageSettings).setLanguage(AppLanguage.CHINESE)
            preferences.commit(false)
        }
        manager.consent = null
        manager.pendingAction = null
        manager.state.value = manager.newState(tier = currentId)
        // A retry is scheduled only when forced and a current id exists.
        if (force && currentId != null) {
            manager.scheduleRetry(tier = currentId)
        }
    }
}
