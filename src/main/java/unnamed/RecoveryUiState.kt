package unnamed

/** How long a resend of the code waits. */
class ResendPolicy(@JvmField val cooldownSeconds: Int) {
    companion object {
        @JvmField val DEFAULT = ResendPolicy(60)
    }
}

/** The channel a password is recovered through: a link mailed to the email, or a code texted to the phone. */
enum class RecoveryChannel {
    Email, Phone;

    companion object {
        /** The channels in order, as ComposeScreenLambda kind 25 lists them (one radio option each). */
        @JvmField val ENTRIES: List<RecoveryChannel> = entries
    }
}

/**
 * The password recovery form as PasswordRecoveryViewModel keeps it: the channel, the phone number with its
 * country, the texted code with the new password twice, the field's error, the email, whether a code is being
 * requested and a request sent, the resend's cooldown, whether a code was sent, the outcome's message key, and the
 * recovery options (the session's auth config: phone recovery, its countries). CoroutineTask2 (kind 8) names it
 * PasswordRecoveryUiState, the recovery page (RecoveryContentLambda, ComposeScreenLambda kinds 24 and 25) RecoveryState.
 */
data class RecoveryUiState(
    @JvmField val channel: RecoveryChannel = RecoveryChannel.Email,
    @JvmField val country: PhoneCountry? = null,
    @JvmField val phone: String = "",
    @JvmField val code: String = "",
    @JvmField val password: String = "",
    @JvmField val passwordConfirm: String = "",
    @JvmField val error: String? = null,
    @JvmField val email: String = "",
    @JvmField val requestingCode: Boolean = false,
    @JvmField val submitting: Boolean = false,
    @JvmField val resendSeconds: Int = 0,
    @JvmField val codeSent: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val options: PhoneBinding? = null,
) : PasswordResetState, Checkable {
    /** A reset went through or the email's link was sent: nothing more is submitted. */
    @JvmField val completed: Boolean = message == "password_reset_complete" || message == "email_recovery_accepted"

    // The form under the names the recovery page reads: the identifier is the number or the email of the channel, locked
    // once a code was sent; the options come with the form, so none is ever loading.
    @JvmField val method: RecoveryChannel = channel
    @JvmField val identifier: String = if (channel == RecoveryChannel.Phone) phone else email
    @JvmField val phoneInput = RecoveryPhoneInput(country?.e164Prefix)
    @JvmField val confirmation: String = passwordConfirm
    @JvmField val isLoading = false
    @JvmField val isSending: Boolean = requestingCode
    @JvmField val isSubmitting: Boolean = submitting
    @JvmField val isIdentifierLocked: Boolean = codeSent
    @JvmField val messageKey: String? = message

    /** The wait before another code, until the server names its own. */
    @JvmField val resendPolicy: ResendPolicy = ResendPolicy.DEFAULT

    /** The form is locked while a code is being requested. */
    fun isLocked(): Boolean = requestingCode

    /** The phone's number in full, or null when it isn't a valid number of its country. */
    fun fullPhoneNumber(): String? = country?.let { IdentityFields.normalizePhone(it, phone) }

    /** The number's country as a code request sends it (asked only once [fullPhoneNumber] gave a number). */
    override val dialCode: PhoneCountry get() = country!!

    override fun phoneNumber(): String? = fullPhoneNumber()

    /** A code request ended with [status] ("otp_sent", CoroutineTask kind 8): no longer requesting, the code sent, the status the message. */
    fun copy(status: String): RecoveryUiState = copy(requestingCode = false, codeSent = status == "otp_sent", message = status)

    /** A reset by phone needs the number's country, and the options offering it. */
    fun isPhoneRecoveryEnabled(): Boolean = country != null && options?.phoneRecoveryEnabled == true

    /** Nothing more is entered once the recovery is done. */
    fun isBlocked(): Boolean = completed || isLoading

    fun isPasswordValid(): Boolean = isPasswordLengthValid()

    /** The page's send button: a code may be texted now. */
    fun canSendCode(): Boolean = canResend() && isPhoneRecoveryEnabled() && !isBlocked()

    /** The page's submit: a valid email; by phone, a number, the code of six digits and the new password twice. */
    fun canSubmit(): Boolean = !isBlocked() && !submitting && when (channel) {
        RecoveryChannel.Email -> IdentityFields.validateEmail(email) != null
        RecoveryChannel.Phone -> phone.isNotBlank() && code.length == 6 && code.all { it in '0'..'9' } && isPasswordValid() &&
            password == passwordConfirm
    }

    override fun isChecked(): Boolean = canSubmit()

    override fun getValue(): Any = this

    /** A password of 8 to 128 characters. */
    fun isPasswordLengthValid(): Boolean = password.codePointCount(0, password.length) in 8..128

    /** The email is valid; by phone, the number, the password twice and a code of six digits are. */
    fun isValid(): Boolean = when (channel) {
        RecoveryChannel.Email -> IdentityFields.validateEmail(email) != null
        RecoveryChannel.Phone -> isPhoneRecoveryEnabled() && fullPhoneNumber() != null && isPasswordLengthValid() &&
            password == passwordConfirm && code.length == 6 && code.all { it in '0'..'9' }
    }

    /** Another code may be texted: by phone, with a valid number, once the countdown is over and nothing is being sent. */
    fun canResend(): Boolean =
        channel == RecoveryChannel.Phone && !requestingCode && !submitting && resendSeconds == 0 && fullPhoneNumber() != null

    companion object {
        /**
         * The compiled copy: the arguments are the fields in order but the phone (field 2) and the email (field 7),
         * which a copy always keeps; bit n of [mask] keeps field n of [source], bit 14 its message.
         */
        @JvmStatic
        fun copyOf(
            source: Any?, channel: RecoveryChannel?, country: PhoneCountry?, code: String?, password: String?,
            passwordConfirm: String?, error: String?, requestingCode: Boolean, submitting: Boolean, resendSeconds: Int,
            codeSent: Boolean, message: String?, mask: Int,
        ): RecoveryUiState {
            val s = source as RecoveryUiState
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return RecoveryUiState(
                if (keep(0)) s.channel else channel!!,
                if (keep(1)) s.country else country,
                s.phone,
                if (keep(3)) s.code else code!!,
                if (keep(4)) s.password else password!!,
                if (keep(5)) s.passwordConfirm else passwordConfirm!!,
                if (keep(6)) s.error else error,
                s.email,
                if (keep(8)) s.requestingCode else requestingCode,
                if (keep(9)) s.submitting else submitting,
                if (keep(10)) s.resendSeconds else resendSeconds,
                if (keep(11)) s.codeSent else codeSent,
                if (keep(14)) s.message else message,
                s.options,
            )
        }

        /** The copy under the name SuspendTask calls it by. */
        @JvmStatic
        fun copy(
            source: RecoveryUiState, channel: RecoveryChannel?, country: PhoneCountry?, code: String?, password: String?,
            passwordConfirm: String?, error: String?, requestingCode: Boolean, submitting: Boolean, resendSeconds: Int,
            codeSent: Boolean, message: String?, mask: Int,
        ): RecoveryUiState = copyOf(source, channel, country, code, password, passwordConfirm, error, requestingCode,
            submitting, resendSeconds, codeSent, message, mask)
    }
}

/** The recovery's phone input: the calling prefix shown before the number (its country's), none before one is chosen. */
class RecoveryPhoneInput(@JvmField val prefix: String?)
