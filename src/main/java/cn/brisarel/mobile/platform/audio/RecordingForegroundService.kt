/*
 * Keeps a background-mode recording session in the foreground, driven by intent actions handled in
 * onStartCommand. START posts the recording notification and launches the state observer only for
 * a BACKGROUND_SERVICE session that the profile's session state reports as recording; otherwise it
 * posts a cancel notice and stops. STOP_AND_TRANSCRIBE ends the recording and sends it on as a
 * prompt, and CANCEL discards it. The stop paths share the stopping flag, and finished tells
 * onDestroy whether the recording still needs cancelling.
 */
package cn.brisarel.mobile.platform.audio

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.IBinder
import cn.brisarel.mobile.BrisarelApplication
import cn.brisarel.mobile.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.ForegroundCompat
import unnamed.MultiRoleHolder
import unnamed.RecordingStart as RecordingRequest
import unnamed.RecordingStart as RecordingSession
import unnamed.SessionMode
import unnamed.StopReason
import unnamed.SystemLocales as SharedUtils
import unnamed.isValidRequestId

class RecordingForegroundService : Service() {

    /**
     * Assigned in onCreate; its third role is cast to NotificationManager for every notify and
     * cancel.
     */
    lateinit var notification: MultiRoleHolder
    private var application: BrisarelApplication? = null
    /**
     * Set only by an accepted START; STOP_AND_TRANSCRIBE prefers it over a lookup by id, and
     * updateNotification does nothing while it is null.
     */
    private var session: RecordingSession? = null
    private var transcribeStarted = false
    /**
     * Set by both cleanup methods before the service stops, so onDestroy skips its own
     * cancelRecording; cleared again when a newer START keeps the service alive.
     */
    private var finished = false
    /**
     * Claimed once by compareAndSet; later stop requests return without acting. A rejected start whose
     * stop a newer START overrides gives it back.
     */
    val stopping = AtomicBoolean(false)
    /**
     * Launched work runs on the main thread, and SupervisorJob keeps one failing child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        application = getApplication() as? BrisarelApplication
        notification = MultiRoleHolder(this, application)
        application?.let { app ->
            scope.launch { observeRecordingState(app, this@RecordingForegroundService) }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "cn.brisarel.mobile.audio.START" -> {
                val sessionId = intent?.getStringExtra("session_id")
                val userProfile = application?.userProfile
                // The lookup runs only when the id passes isValidRequestId and a profile exists;
                // otherwise activeSession is null.
                val activeSession = if (isValidRequestId(sessionId) && userProfile != null) userProfile.findSession(requireNotNull(sessionId)) else null
                val currentState = userProfile?.sessionStateView?.value
                // Any failed condition rejects the start: a BACKGROUND_SERVICE session whose state
                // has recording false takes this branch, as does a state naming another session.
                if (activeSession == null || activeSession.mode != SessionMode.BACKGROUND_SERVICE || currentState == null || currentState.sessionId != activeSession.id || !currentState.recording || userProfile == null) {
                    notification.createChannel()
                    // The rejected start still enters the foreground with a cancel notice on the
                    // channel created above, then stops.
                    startForeground(
                        NOTIFICATION_ID,
                        Notification.Builder(notification.first as RecordingForegroundService, "brisarel_recording")
                            .setSmallIcon(R.drawable.stat_sys_upload)
                            .setContentTitle(notification.localizedResources().getString(R.string.notification_cancel_recording_title))
                            .setContentText(notification.localizedResources().getString(R.string.notification_cancel_recording_text))
                            .setOngoing(true)
                            .setOnlyAlertOnce(true)
                            .setCategory(Notification.CATEGORY_SERVICE)
                            .setVisibility(Notification.VISIBILITY_PUBLIC)
                            .build()
                    )
                    // Passing startId lets stopSelfResult refuse when a newer START has arrived,
                    // in which case the stopping flag is released for it.
                    cleanupAndStopWithId(startId)
                    return START_NOT_STICKY
                }
                session = activeSession
                val notification = this.notification.buildNotification(
                    session = activeSession,
                    state = currentState
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    ForegroundCompat.startForeground(
                        this,
                        notification
                    )
                } else {
                    startForeground(NOTIFICATION_ID, notification)
                }
                if (!transcribeStarted) {
                    transcribeStarted = true
                    scope.launch {
                        observeRecordingStateWithScope(userProfile, activeSession, this@RecordingForegroundService)
                    }
                }
                return START_NOT_STICKY
            }

            "cn.brisarel.mobile.audio.STOP_AND_TRANSCRIBE" -> {
                val sessionId = intent?.getStringExtra("session_id")
                // An unusable id stops the service unconditionally and cancels the recording
                // through cleanupAndStopWithId(null).
                if (!isValidRequestId(sessionId)) {
                    cleanupAndStopWithId(null)
                    return START_NOT_STICKY
                }
                val userProfile = application?.userProfile
                // A session cached by START wins over the lookup, so a cached "a" with a request
                // for "b" fails the id check below and stops the service.
                val requestedSession = session ?: userProfile?.findSession(requireNotNull(sessionId))
                if (requestedSession == null || requestedSession.id != sessionId || requestedSession.mode != SessionMode.BACKGROUND_SERVICE) {
                    cleanupAndStop()
                    return START_NOT_STICKY
                }
                scope.launch { transcribeSession(requestedSession, requestedSession.id) }
                return START_NOT_STICKY
            }

            "cn.brisarel.mobile.audio.CANCEL" -> {
                // CANCEL claims the flag itself and then uses cleanupAndStop, since
                // cleanupAndStopWithId would find the flag taken and return without stopping.
                if (!stopping.compareAndSet(false, true)) return START_NOT_STICKY
                scope.launch {
                    cancelRecording()
                    cleanupAndStop()
                }
                return START_NOT_STICKY
            }
        }
        cleanupAndStopWithId(startId)
        return START_NOT_STICKY
    }

    /**
     * Finishes the background session [sessionId] and passes its recording on; the service stops afterwards.
     */
    private suspend fun transcribeSession(request: RecordingRequest, sessionId: String) {
        // Only the first stop claims the flag; a later transcription, cancel or
        // cleanupAndStopWithId returns without acting.
        if (!stopping.compareAndSet(false, true)) return
        val userProfile = application?.userProfile
        val activeSession = userProfile?.findSession(sessionId)
        if (userProfile == null || activeSession == null || activeSession.mode != SessionMode.BACKGROUND_SERVICE) {
            cleanupAndStop()
            return
        }
        // A failing stopRecording yields null, so nothing is sent on, yet the service still stops
        // below.
        val recording = runCatching { userProfile.stopRecording(request) }.getOrNull()
        if (recording != null) {
            runCatching { application?.sendPrompt(recording) }
        }
        cleanupAndStop()
    }

    /**
     * Refreshes the foreground recording notification while this service's session is still active.
     */
    fun updateNotification() {
        val activeSession = session ?: return
        val userProfile = application ?: return
        val state = userProfile.userProfile.sessionStateView.value
        // Nothing is posted once stopping is claimed, so a late refresh cannot bring back a
        // notification that cleanup removed.
        if (state == null || stopping.get() || !state.recording || state.sessionId != activeSession.id) return
        (notification.third as NotificationManager).notify(
            NOTIFICATION_ID,
            notification.buildNotification(
                session = activeSession,
                state = state
            )
        )
    }

    private suspend fun cancelRecording() {
        runCatching { application?.userProfile?.cancelRecording() }
    }

    /**
     * Neither claims the stopping flag nor cancels the recording; callers needing either do it
     * first.
     */
    fun cleanupAndStop() {
        finished = true
        (notification.third as NotificationManager).cancel(NOTIFICATION_ID)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /** The recording stopped by the user or cancelled, its stopping flag claimed (EventDispatcher kind 9): the service goes. */
    fun stopRecording() = cleanupAndStop()

    /** A recording stopped at its limit is transcribed, any other stop cancelled, as observeRecordingStateWithScope does. */
    fun applyStatus(status: StopReason, sessionId: String) {
        if (status != StopReason.LIMIT) return cleanupAndStopWithId(null)
        // At its limit the session goes back through onStartCommand, so it meets the same id and
        // mode checks; other reasons stop with a null startId.
        startService(Intent(this, RecordingForegroundService::class.java).setAction("cn.brisarel.mobile.audio.STOP_AND_TRANSCRIBE").putExtra("session_id", sessionId))
    }

    fun cleanupAndStopWithId(startId: Int?) {
        if (!stopping.compareAndSet(false, true)) return
        // runBlocking on IO holds the calling thread until the cancel returns, so the recording
        // ends before the notification and foreground state are removed.
        runBlocking(Dispatchers.IO) { cancelRecording() }
        finished = true
        (notification.third as NotificationManager).cancel(NOTIFICATION_ID)
        stopForeground(STOP_FOREGROUND_REMOVE)
        // A null id stops the service unconditionally. A start id that is not the latest leaves the
        // service to the newer START, with its stop paths open again.
        if (startId == null) stopSelf() else if (!stopSelfResult(startId)) {
            finished = false
            stopping.set(false)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        application?.appState?.localeConfig?.update(SharedUtils.getSystemLanguageTags())
        updateNotification()
    }

    override fun onDestroy() {
        // A destroy not preceded by a cleanup method still cancels the recording synchronously.
        if (!finished) runBlocking(Dispatchers.IO) { cancelRecording() }
        scope.cancel()
        if (::notification.isInitialized) (notification.third as NotificationManager).cancel(NOTIFICATION_ID)
        super.onDestroy()
    }

    companion object {
        /**
         * One id for startForeground, notify and cancel, so each post replaces the same
         * notification and one cancel removes it.
         */
        const val NOTIFICATION_ID = 4101
        internal const val NO_FLAGS = 0
    }
}
