package cn.brisarel.mobile.platform.audio

import android.content.Intent
import cn.brisarel.mobile.BrisarelApplication
import kotlinx.coroutines.flow.first
import unnamed.ActionDispatcher
import unnamed.RecordingStart
import unnamed.SessionManager
import unnamed.StopReason

/**
 * The recording service's notification follows the recorder's live state: each change of the session
 * manager's state rebuilds it (ActionDispatcher kind 8; updateNotification skips a state that isn't the service's
 * recording session).
 */
internal suspend fun observeRecordingState(app: BrisarelApplication, service: RecordingForegroundService) {
    app.userProfile.sessionStateView.collect(ActionDispatcher(8, service))
}

/**
 * The service's session followed until its live state ends. A recording the ten-minute limit committed is
 * handed on for transcription as the notification's stop action would; a session that ended elsewhere (stopped
 * on the recording page, cancelled) stops the service, unless a stop of its own is already under way.
 */
internal suspend fun observeRecordingStateWithScope(
    sessionManager: SessionManager,
    session: RecordingStart,
    service: RecordingForegroundService,
) {
    val ended = sessionManager.sessionStateView.first { it == null || it.sessionId != session.id || !it.recording }
    if (ended != null && ended.sessionId == session.id && ended.stopReason == StopReason.LIMIT) {
        service.startService(
            Intent(service, RecordingForegroundService::class.java)
                .setAction("cn.brisarel.mobile.audio.STOP_AND_TRANSCRIBE").putExtra("session_id", session.id)
        )
    } else {
        service.cleanupAndStopWithId(null)
    }
}
