/*
 * Flattens a PhoneIdentityRequest into a JSON body that pairs a challenge id and code with the
 * current password.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PhoneIdentityRequest

@JsonClass(generateAdapter = false)
internal data class PhoneIdentityWire(
    val phone: String,
    val country: String,
    @Json(name = "challenge_id") val challengeId: String,
    val code: String,
    @Json(name = "current_password") val currentPassword: String,
) {
    /**
     * Sends the country as its e164Prefix string, and passes every other field through unchanged.
     */
    constructor(value: PhoneIdentityRequest) : this(
        phone = value.phone,
        country = value.country.e164Prefix,
        challengeId = value.challengeId,
        code = value.code,
        currentPassword = value.currentPassword,
    )
}
