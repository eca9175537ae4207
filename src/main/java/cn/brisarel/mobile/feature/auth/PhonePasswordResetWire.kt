/*
 * Flattens a PhonePasswordResetRequest into a JSON body that pairs a challenge id and code with
 * the new password, with snake_case keys set by @Json.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.PhonePasswordResetRequest

@JsonClass(generateAdapter = false)
internal data class PhonePasswordResetWire(
    val phone: String,
    val country: String,
    @Json(name = "challenge_id") val challengeId: String,
    val code: String,
    @Json(name = "new_password") val newPassword: String,
) {
    /**
     * Only country is converted, to its e164Prefix, and the other fields are copied unchanged.
     */
    constructor(value: PhonePasswordResetRequest) : this(
        phone = value.phone,
        country = value.country.e164Prefix,
        challengeId = value.challengeId,
        code = value.code,
        newPassword = value.newPassword,
    )
}
