/*
 * JSON enrollment result: a required risk_outcome string, plus a registration grant and its
 * lifetime in seconds, both nullable.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class AndroidEnrollmentResponseWire(
    @Json(name = "registration_grant") val registrationGrant: String?,
    @Json(name = "registration_grant_expires_in_seconds") val registrationGrantExpiresInSeconds: Int?,
    @Json(name = "risk_outcome") val riskOutcome: String,
)
