package unnamed

/**
 * The password recovery page's form as its content reads it (RecoveryContentLambda; ComposeScreenLambda kinds 24 and
 * 25): the channel, the recovery options the server offers (the phone countries among them; none until loaded), the
 * identifier (an email, or the number after the phone input's prefix), the texted code with the new password twice,
 * whether the options are loading, a code is being sent or the reset submitted, whether the identifier is locked once a
 * code was sent, whether the recovery is done, the message's key and the resend's countdown. Its checked state (a
 * Checkable, the submit's guard) is whether it may be submitted.
 */
data class RecoveryState(
    @JvmField val method: RecoveryChannel = RecoveryChannel.Email,
    @JvmField val options: PhoneBinding? = null,
    @JvmField val identifier: String = "",
    @JvmField val phoneInput: RecoveryPhoneInput = RecoveryPhoneInput(null),
    @JvmField val code: String = "",
    @JvmField val password: String = "",
    @JvmField val confirmation: String = "",
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSending: Boolean = false,
    @JvmField val isSubmitting: Boolean = false,
    @JvmField val isIdentifierLocked: Boolean = false,
    @JvmField val completed: Boolean = false,
    @JvmField val messageKey: String? = null,
    @JvmField val resendSeconds: Int = 0,
) : Checkable {
    /** The server offers recovery by phone. */
    fun isPhoneRecoveryEnabled(): Boolean = options?.phoneRecoveryEnabled == true

    /** Nothing more is entered once the recovery is done, or while the options load. */
    fun isBlocked(): Boolean = completed || isLoading

    /** A new password of 8 to 128 characters. */
    fun isPasswordValid(): Boolean = password.codePointCount(0, password.length) in 8..128

    /** A code may be texted: by phone, offered, to a number, once the countdown is over and nothing is being sent. */
    fun canSendCode(): Boolean = method == RecoveryChannel.Phone && isPhoneRecoveryEnabled() && !isBlocked() && !isSending &&
        !isSubmitting && resendSeconds == 0 && identifier.isNotBlank()

    /** An email's link may be asked for a valid email; by phone, the code of six digits with the new password twice. */
    fun canSubmit(): Boolean = !isBlocked() && !isSubmitting && when (method) {
        RecoveryChannel.Email -> IdentityFields.validateEmail(identifier) != null
        RecoveryChannel.Phone -> identifier.isNotBlank() && code.length == 6 && code.all { it in '0'..'9' } && isPasswordValid() &&
            password == confirmation
    }

    override fun isChecked(): Boolean = canSubmit()

    override fun getValue(): Any = this
}

/** The recovery's phone input: the calling prefix shown before the number (its country's), none before one is chosen. */
class RecoveryPhoneInput(@JvmField val prefix: String?)
