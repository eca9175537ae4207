/*
 * Forms the JSON body of a notification preferences update: five per-category push switches, a
 * reminder time and weekdays, a timezone name, an optional consent version and an expected
 * revision.
 */
package cn.brisarel.mobile.feature.notifications

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

/**
 * With generateAdapter false, Moshi codegen builds no adapter for this class.
 */
@qc3(generateAdapter = false)
internal data class NotificationPreferencesUpdateWire(
    @lc3(name = "account_push_enabled") val accountEnabled: Boolean,
    @lc3(name = "task_push_enabled") val taskEnabled: Boolean,
    @lc3(name = "learning_push_enabled") val learningEnabled: Boolean,
    @lc3(name = "activity_push_enabled") val activityEnabled: Boolean,
    @lc3(name = "marketing_push_enabled") val marketingEnabled: Boolean,
    @lc3(name = "reminder_local_time") val reminderLocalTime: String,
    @lc3(name = "reminder_weekdays") val reminderWeekdays: List<Int>,
    @lc3(name = "timezone_name") val timezoneName: String,
    @lc3(name = "consent_version") val consentVersion: String?,
    @lc3(name = "expected_revision") val expectedRevision: Int,
)
