/*
 * Holds the authentication configuration read from JSON, mapping snake_case keys to camelCase
 * properties through the aliased Moshi Json annotation.
 */
package cn.brisarel.mobile.feature.auth

import com.squareup.moshi.Json as lc3
import com.squareup.moshi.JsonClass as qc3

/**
 * Moshi code generation is off here, so no generated adapter exists for this class. The first six
 * properties have no Kotlin defaults. The phone and OTP properties default to disabled, no
 * countries, 60 resend seconds and 300 expiry seconds.
 */
@qc3(generateAdapter = false)
internal data class AuthConfigWire(
    @lc3(name = "android_registration_enabled") val androidRegistrationEnabled: Boolean,
    @lc3(name = "android_minimum_version_code") val minimumVersionCode: Int,
    @lc3(name = "terms_version") val termsVersion: String,
    @lc3(name = "privacy_version") val privacyVersion: String,
    @lc3(name = "terms_url") val termsUrl: String,
    @lc3(name = "privacy_url") val privacyUrl: String,
    @lc3(name = "phone_registration_enabled") val phoneRegistrationEnabled: Boolean = false,
    @lc3(name = "phone_login_enabled") val phoneLoginEnabled: Boolean = false,
    @lc3(name = "phone_binding_enabled") val phoneBindingEnabled: Boolean = false,
    @lc3(name = "phone_recovery_enabled") val phoneRecoveryEnabled: Boolean = false,
    @lc3(name = "supported_phone_countries") val supportedPhoneCountries: List<String> = emptyList(),
    @lc3(name = "otp_resend_seconds") val otpResendSeconds: Int = 60,
    @lc3(name = "otp_expires_seconds") val otpExpiresSeconds: Int = 300,
    @lc3(name = "phone_minimum_ios_build") val phoneMinimumIosBuild: Int = 21,
    @lc3(name = "phone_minimum_android_version_code") val phoneMinimumAndroidVersionCode: Int = 1,
)
