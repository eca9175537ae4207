/*
 * The JSON shape of an OTP challenge result. Its snake_case keys map onto camelCase properties,
 * and both durations are whole seconds.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class OtpWire(
    val accepted: Boolean,
    @Json(name = "challenge_id") val challengeId: String,
    @Json(name = "expires_in_seconds") val expiresInSeconds: Int,
    @Json(name = "resend_after_seconds") val resendAfterSeconds: Int,
)
