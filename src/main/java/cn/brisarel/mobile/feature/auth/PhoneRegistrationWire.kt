/*
 * Holds the JSON body of a phone registration, filled field by field from a PhoneRegistrationForm
 * by the secondary constructor; keys match property names except where @Json gives a snake_case
 * name.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates no adapter for this class, so the Moshi instance in use must supply one; country
 * is sent as the form country's name.
 */
@JsonClass(generateAdapter = false)
internal data class PhoneRegistrationWire(
    val phone: String,
    val country: String,
    @Json(name = "challenge_id") val challengeId: String,
    val code: String,
    val password: String,
    @Json(name = "terms_version") val termsVersion: String,
    @Json(name = "privacy_version") val privacyVersion: String,
    @Json(name = "idempotency_key") val idempotencyKey: String,
) {
    // Builds the request body from the registration form.
    constructor(value: PhoneRegistrationForm) : this(
        phone = value.phoneE164,
        country = value.country.name,
        challengeId = value.challengeId,
        code = value.verificationCode,
        password = value.password,
        termsVersion = value.acceptedTermsVersion,
        privacyVersion = value.acceptedPrivacyVersion,
        idempotencyKey = value.idempotencyKey,
    )
}
