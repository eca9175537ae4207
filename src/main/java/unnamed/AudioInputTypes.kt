package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The voice input's state and events as AudioRecordingViewModel publishes them, written from its use.
 * Ordinals 1 and 2 (a consent or permission prompt) count as idle.
 */
enum class RecordingStatus {
    IDLE, CONSENT, PERMISSION, RECORDING, PREPARING, UPLOADING, QUEUED, RUNNING,
    RECOVERABLE_FAILURE, TERMINAL_FAILURE, COMPLETED, CANCELLED, INTERRUPTED_FRAGMENT,
}

enum class PermissionType { MICROPHONE, NOTIFICATIONS }

data class AudioInputState(
    val status: RecordingStatus = RecordingStatus.IDLE,
    val sessionId: String? = null,
    val language: TextLanguage = TextLanguage.CHINESE,
    val backgroundEnabled: Boolean = false,
    val notificationsAllowed: Boolean = true,
    val consent: ConsentState? = null,
    val consentRequired: Boolean = false,
    val isRecording: Boolean = false,
    val duration: Long = 0L,
    val amplitude: Float = 0f,
    val message: String = "",
    val reason: String? = null,
    val jobId: String? = null,
    val permissionType: PermissionType? = null,
    val notificationSettingsRequired: Boolean = false,
    val startedAt: Long? = null,
) {
    /** The request the state follows (its job is the request: the view model sets the job id to the request's id). */
    val requestId: String? get() = jobId

    /** Recording, or its task being prepared, uploaded, queued or run (the update screen waits on it). */
    fun isInFlight(): Boolean = status >= RecordingStatus.RECORDING && status <= RecordingStatus.RUNNING

    /** The recording's task completed (its result on screen). */
    val finished: Boolean get() = status == RecordingStatus.COMPLETED

    /** The recorder's live values applied (EventHandlerAdapter's snapshot handling): the status, whether it records, its length and level. */
    fun withLive(status: RecordingStatus, isRecording: Boolean, duration: Long, amplitude: Float): AudioInputState =
        copy(status = status, isRecording = isRecording, duration = duration, amplitude = amplitude)
}

/**
 * What the voice input asks its screen to do, as ActionRequestHandler (mode 0) carries it out; the view model names
 * them ConsentRequested (pick a file), RequestMicrophone, RequestNotifications and ShowRationale (open the settings).
 */
sealed interface ComposeWebEvent {
    companion object {
        @JvmField val ConsentRequested: ComposeWebEvent = PickMediaFile
        @JvmField val RequestMicrophone: ComposeWebEvent = RequestRecordAudio
        @JvmField val RequestNotifications: ComposeWebEvent = unnamed.RequestNotifications
        @JvmField val ShowRationale: ComposeWebEvent = OpenAppSettings
    }
}

data object RequestRecordAudio : ComposeWebEvent
data object RequestNotifications : ComposeWebEvent
data object PickMediaFile : ComposeWebEvent
data object OpenAppSettings : ComposeWebEvent

/** A call put off until the notification prompt has an answer. */
sealed interface PendingAction {
    data object None : PendingAction
    data class Permission(val granted: Boolean) : PendingAction
}

/**
 * The voice input's preferences (brisarel_audio_input): the recording language and whether it records in the background
 * (TaggedHolder's kind 22 holds them and writes the background flag through [preferences]).
 */
class AudioInputSettings(val preferences: SharedPreferences) {
    var language: TextLanguage
        get() = TextLanguage.entries.firstOrNull { it.code == preferences.getString("language", null) } ?: TextLanguage.CHINESE
        set(value) {
            check(preferences.edit().putString("language", value.code).commit())
        }

    val backgroundEnabled: Boolean get() = preferences.getBoolean("background_enabled", false)

    fun setBackgroundEnabled(enabled: Boolean) {
        // Written with commit so the write is synchronous; a failed write throws.
        check(preferences.edit().putBoolean("background_enabled", enabled).commit())
    }
}

/**
 * The voice input page's requests (its view model's events), carried out while the page shows by ActionRequestHandler
 * (mode 0) over launchers of [activity]: the microphone permission (once granted, the recording starts as its button
 * starts it), the notification permission (its answer to onPermissionResult), an audio or MP4 file picked (to resume,
 * a cancelled pick too; asked only while the view model still waits for the pick, consentRequired, so a shared file
 * already taken as the pick opens no picker) and the app's settings.
 */
object AudioPageRequests {
    @JvmStatic
    fun handler(activity: BaseActivity, recording: AudioRecordingViewModel): ActionRequestHandler {
        val registry = activity.resultRegistry
        val microphone = registry.register(activity, "audio_microphone") { code, _ ->
            if (code == Activity.RESULT_OK) recording.requestPermission(true)
            UnitValue.INSTANCE
        }
        val notifications = registry.register(activity, "audio_notifications") { code, _ ->
            recording.onPermissionResult(code == Activity.RESULT_OK,
                activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
            UnitValue.INSTANCE
        }
        val files = registry.register(activity, "audio_file") { code, data ->
            recording.resume(if (code == Activity.RESULT_OK) (data as Intent?)?.data else null)
            UnitValue.INSTANCE
        }
        val picker = ActivityHost { if (recording.uiState.value.consentRequired) files.launch(it) }
        return ActionRequestHandler(microphone, notifications, recording, picker, activity)
    }

    /** The sheet's cancel: the recording dropped, as the recording service's cancel drops it. */
    @JvmStatic
    fun cancel(graph: AppGraph, scope: CoroutineScope) {
        scope.launch { graph.sessionManager.cancelRecording() }
    }

    /** The page's effect: each event handed to [handler] while the page shows. */
    @JvmStatic
    fun collector(recording: AudioRecordingViewModel, handler: ActionRequestHandler): suspend (CoroutineScope) -> Unit =
        { recording.events.collect(handler) }
}
