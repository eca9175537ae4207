package unnamed

/**
 * The sign-in configuration the server gives: device registration, the accepted terms and privacy
 * versions, and the phone features with their countries and one-time code timings.
 */
data class PhoneBinding(
    @JvmField val androidRegistrationEnabled: Boolean,
    @JvmField val minimumVersionCode: Int,
    @JvmField val termsVersion: String,
    @JvmField val privacyVersion: String,
    @JvmField val termsUrl: String,
    @JvmField val privacyUrl: String,
    @JvmField val phoneRegistrationEnabled: Boolean,
    @JvmField val phoneLoginEnabled: Boolean,
    @JvmField val phoneBindingEnabled: Boolean,
    @JvmField val phoneRecoveryEnabled: Boolean,
    @JvmField val countries: Set<PhoneCountry>,
    @JvmField val otpResendSeconds: Int,
    @JvmField val otpExpiresSeconds: Int,
    @JvmField val phoneMinimumIosBuild: Int,
    @JvmField val phoneMinimumAndroidVersionCode: Int,
) {
    /** The sign-in methods it offers (TaskContinuation kind 8): phone where phone login is enabled, and email. */
    @JvmField
    val methods: Set<LoginMethod> = if (phoneLoginEnabled) linkedSetOf(LoginMethod.Phone, LoginMethod.Email) else setOf(LoginMethod.Email)
}
