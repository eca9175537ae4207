package unnamed

/**
 * Binds or replaces the account's phone: the number, its one-time code answer and the password.
 */
data class PhoneIdentityRequest(
    val phone: String,
    val country: PhoneCountry,
    val challengeId: String,
    val code: String,
    val currentPassword: String,
)
