/*
 * Verification reply: the verified flag, activated_now and an Int trial_credits, mapped onto
 * camelCase properties.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
internal data class VerificationWire(
    val verified: Boolean,
    @Json(name = "activated_now") val activatedNow: Boolean,
    @Json(name = "trial_credits") val trialCredits: Int,
)
