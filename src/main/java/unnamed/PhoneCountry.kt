package unnamed

/**
 * The countries a phone number can be given for: ISO code and E.164 calling prefix.
 */
enum class PhoneCountry(@JvmField val code: String, val e164Prefix: String) : ChangeOptions {
    China("CN", "+86"),
    Laos("LA", "+856"),
    ;

    /** The text shown after the country's name (ComposeScreenLambda kind 27): its calling prefix, as RegistrationForm shows it. */
    @JvmField val displayName: String = e164Prefix
}
