package cn.brisarel.mobile.feature.translation

import unnamed.AudioSpeechUsage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Log2 as WireLog

@JsonClass(generateAdapter = false)
internal data class AudioSpeechUsageWire(
    @param:Json(name = "speech_day_remaining_ms") val dayRemainingMillis: Long?,
    @param:Json(name = "speech_month_remaining_ms") val monthRemainingMillis: Long?,
    @param:Json(name = "speech_site_month_remaining_ms") val siteMonthRemainingMillis: Long?,
    @param:Json(name = "speech_timezone") val timezone: String?,
    @param:Json(name = "speech_limits_apply") val limitsApply: Boolean,
) {
    fun toDomain(): AudioSpeechUsage? {
        val values = listOf(dayRemainingMillis, monthRemainingMillis, siteMonthRemainingMillis)
        // Null allowances pass through unchanged, but a single negative value, e.g. -1 ms in any
        // of the three, rejects the whole object.
        if (values.any { it != null && it < 0L }) {
            WireLog.debug("Invalid audio speech usage")
            return null
        }
        val safeTimezone = timezone
            ?.takeIf {
                it.isNotBlank() && it.length <= 128 && !it.contains('\u0000')
            } ?: timezone?.also {
                WireLog.debug("Invalid audio speech timezone")
                return null
            }
        return AudioSpeechUsage(
            dayRemainingMillis,
            monthRemainingMillis,
            siteMonthRemainingMillis,
            safeTimezone,
            limitsApply,
        )
    }
}
