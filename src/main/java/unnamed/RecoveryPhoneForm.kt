package unnamed

/** The numbers a recovery's phone form may switch to (StateActionHandler kind 25 reads them; none allowed without one). */
class RecoveryNumberBinding(@JvmField val allowedNumbers: Set<PhoneNumber>)

/**
 * The phone recovery form as StateActionHandler's kinds 24 to 29 edit it through PendingChange: country, number, the
 * text typed, the six-digit code, the new password twice, the error, whether it was submitted or is locked, the resend
 * seconds, whether the code was verified, the outcome's message, and the number binding, busy and done flags, which a
 * copy keeps. (PhoneFormState, the registration form, is another shape.)
 */
data class RecoveryPhoneForm(
    @JvmField val country: PhoneCountry? = null,
    @JvmField val number: PhoneNumber? = null,
    @JvmField val text: String = "",
    @JvmField val code: String = "",
    @JvmField val password: String = "",
    @JvmField val passwordConfirm: String = "",
    @JvmField val error: String? = null,
    @JvmField val submitted: Boolean = false,
    @JvmField val locked: Boolean = false,
    @JvmField val resendSeconds: Int = 0,
    @JvmField val verified: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val binding: RecoveryNumberBinding? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val done: Boolean = false,
) {
    /** The form got its outcome: a message came back for the submission. */
    fun isComplete(): Boolean = submitted && message != null

    /** The compiled default constructor (kind 24): a new country, keeping number and binding; the rest starts empty. */
    constructor(country: PhoneCountry?, number: PhoneNumber?, error: String?, binding: RecoveryNumberBinding?, mask: Int) :
        this(country, number, error = error, binding = binding)

    companion object {
        /** The compiled copy: bit n of [mask] keeps field n; the country and the last three fields are always kept. */
        @JvmStatic
        fun `copy$default`(
            s: RecoveryPhoneForm, number: PhoneNumber?, text: String?, code: String?, password: String?,
            passwordConfirm: String?, error: String?, submitted: Boolean, locked: Boolean, resendSeconds: Int,
            verified: Boolean, message: String?, mask: Int,
        ): RecoveryPhoneForm {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return s.copy(
                number = if (keep(1)) s.number else number,
                text = if (keep(2)) s.text else text!!,
                code = if (keep(3)) s.code else code!!,
                password = if (keep(4)) s.password else password!!,
                passwordConfirm = if (keep(5)) s.passwordConfirm else passwordConfirm!!,
                error = if (keep(6)) s.error else error,
                submitted = if (keep(7)) s.submitted else submitted,
                locked = if (keep(8)) s.locked else locked,
                resendSeconds = if (keep(9)) s.resendSeconds else resendSeconds,
                verified = if (keep(10)) s.verified else verified,
                message = if (keep(11)) s.message else message,
            )
        }
    }
}
