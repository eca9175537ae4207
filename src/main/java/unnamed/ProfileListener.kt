package unnamed

import android.app.NotificationManager
import android.content.Context

/**
 * The lifecycle observers of ContinuationDispatcher's screen effects, by kind, each re-reading what the user may have
 * changed while the screen was away: 0 (kind 1) the recording view model's notification access on each resume; 2
 * (kind 14) whether the app's notifications are on, into its state, on each resume; 3 (kind 16) the camera's enabled
 * state: on while started, off (and the camera unbound) once stopped.
 */
class ProfileListener(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : v54 {
    override fun i(owner: x54, event: LifecycleEvent) {
        when (kind) {
            0 -> if (event == LifecycleEvent.ON_RESUME) {
                refreshNotifications(first as AudioRecordingViewModel, second as Context)
            }
            2 -> if (event == LifecycleEvent.ON_RESUME) {
                (second as ModifierHolder).value = (first as NotificationManager).areNotificationsEnabled()
            }
            else -> if (event == LifecycleEvent.ON_START) {
                (second as ModifierHolder).value = true
            } else if (event == LifecycleEvent.ON_STOP) {
                (second as ModifierHolder).value = false
                (first as CaptureSession).unbindAll()
            }
        }
    }

    companion object {
        /** Whether the app may notify now (the permission and the app's setting), into the view model (kind 1). */
        @JvmStatic
        fun refreshNotifications(viewModel: AudioRecordingViewModel, context: Context) {
            viewModel.notificationsAllowed =
                PermissionChecker(context).collectPermissionStatus().notifications == PermissionState.ALLOWED
        }
    }
}
