package cn.brisarel.mobile.feature.auth

import unnamed.PhoneCountry

/**
 * A phone registration as the form completes it: the number in E.164 form and its country, the
 * one-time code with its challenge, the password, the terms and privacy versions accepted and the
 * key that makes a repeated submission one registration.
 */
data class PhoneRegistrationForm(
    val phoneE164: String,
    val country: PhoneCountry,
    val challengeId: String,
    val verificationCode: String,
    val password: String,
    val acceptedTermsVersion: String,
    val acceptedPrivacyVersion: String,
    val idempotencyKey: String,
)
