package cn.brisarel.mobile.feature.notifications

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

/**
 * The stored notification preferences as the server returns them: the update's fields, with the
 * current revision, the marketing opt-in time (an unparsed timestamp) and the push authorization.
 */
@qc3(generateAdapter = false)
internal data class NotificationPreferencesWire(
    @lc3(name = "account_push_enabled") val accountEnabled: Boolean,
    @lc3(name = "task_push_enabled") val taskEnabled: Boolean,
    @lc3(name = "learning_push_enabled") val learningEnabled: Boolean,
    @lc3(name = "activity_push_enabled") val activityEnabled: Boolean,
    @lc3(name = "marketing_push_enabled") val marketingEnabled: Boolean,
    @lc3(name = "reminder_local_time") val reminderLocalTime: String,
    @lc3(name = "reminder_weekdays") val reminderWeekdays: List<Int>,
    @lc3(name = "timezone_name") val timezoneName: String,
    @lc3(name = "consent_version") val consentVersion: String?,
    @lc3(name = "marketing_opted_in_at") val marketingOptedInAt: String?,
    val revision: Int,
    @lc3(name = "authorization_state") val authorizationState: String,
)
