package unnamed

import android.app.NotificationManager

/** What a permission request goes through (the launcher of DispatchFunction2 kinds 17 and 18): whether it is granted now. */
fun interface ActivityLauncher {
    fun isGranted(): Boolean
}

/**
 * Re-reads a permission's state each time its screen resumes (the user may have changed it in the system settings):
 * kind 2 a requested permission's granted and denied states from its launcher (DispatchFunction2 kind 17), kind 3 whether
 * the app's notifications are on and how many of its channels are blocked (kind 21, the notification settings page).
 */
class LifecycleStateObserver(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : v54 {
    override fun i(owner: x54, event: LifecycleEvent) {
        if (event != LifecycleEvent.ON_RESUME) return
        if (kind == 3) {
            val manager = first as NotificationManager
            (second as MutableValueState).setValue(manager.areNotificationsEnabled())
            (third as Counter).setIntValue(manager.notificationChannels.count { it.importance == NotificationManager.IMPORTANCE_NONE })
        } else {
            val launcher = first as ActivityLauncher? ?: return
            val granted = launcher.isGranted()
            (second as MutableValueState).setValue(granted)
            (third as MutableValueState).setValue(!granted)
        }
    }
}

/**
 * The observer of ContinuationJob kind 0 (the file named it TaskContinuation, the tree's name for a suspend lambda): each
 * time its screen resumes, and only while [enabled], it runs again the checks of [checks] (each a no-argument action),
 * as [LifecycleStateObserver] re-reads one permission. No file builds that kind yet.
 */
class ResumeCheckObserver(@JvmField val owner: LifecycleOwner, @JvmField val checks: List<*>, @JvmField val enabled: Boolean) : v54 {
    override fun i(owner: x54, event: LifecycleEvent) {
        if (event != LifecycleEvent.ON_RESUME || !enabled) return
        for (check in checks) (check as jh2).a()
    }
}

/**
 * Takes a lifecycle observer off its owner's lifecycle when the effect that added it leaves (kinds 11 and 17; kind 13
 * the OCR camera's observer, ActionTask kind 12).
 */
class ObserverDisposable(@JvmField val kind: Int, @JvmField val owner: x54, @JvmField val observer: v54) : jh2 {
    override fun a(): Any {
        owner.i().removeObserver(observer)
        return Unit
    }
}
