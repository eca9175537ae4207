package unnamed

import android.app.NotificationManager
import android.content.SharedPreferences

/**
 * The notification permission card's permission result (kind 1): the request is kept as made in its preferences
 * ("requested", so it survives restarts) and in its state, and the enabled state takes the app's notification setting
 * again, whatever was answered.
 */
class ps2(
    private val preferences: SharedPreferences,
    private val manager: NotificationManager,
    private val requested: cx4,
    private val enabled: cx4,
    private val kind: Int,
) : lh2 {
    override fun b(p1: Any?): Any? {
        preferences.edit().putBoolean("requested", true).apply()
        requested.setValue(true)
        enabled.setValue(manager.areNotificationsEnabled())
        return am7.a
    }
}
