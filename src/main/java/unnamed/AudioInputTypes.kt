package unnamed

import android.content.SharedPreferences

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
)

/** What the voice input asks its screen to do. */
sealed interface AudioInputEvent {
    data object ConsentRequested : AudioInputEvent
    data object RequestMicrophone : AudioInputEvent
    data object RequestNotifications : AudioInputEvent
    data object ShowRationale : AudioInputEvent
}

/** A call put off until the notification prompt has an answer. */
sealed interface PendingAction {
    data object None : PendingAction
    data class Permission(val granted: Boolean) : PendingAction
}

/** The voice input's preferences (brisarel_audio_input): the recording language and whether it records in the background. */
class AudioInputSettings(private val preferences: SharedPreferences) {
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
