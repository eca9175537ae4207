/*
 * Tests IdentityManagementState's three computed flags, isPhoneSubmittable, isCodeValid and
 * isEmailSubmittable, as plain unit tests with no network or Robolectric. The form helper builds a
 * state over one fixed phone-only account and one fixed PhoneBinding. Only the fields a case needs
 * are changed. Each test pairs an accepted input with inputs that each break a single rule.
 */
package cn.brisarel.mobile.feature.auth

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.IdentityInfo
import unnamed.IdentityKind
import unnamed.IdentityManagementState
import unnamed.IdentityType
import unnamed.PhoneBinding
import unnamed.PhoneCountry

/** The field rules of the email and phone binding form before anything is sent. */
class BindingFormRulesTest {
    private val config = PhoneBinding(
        true, 1, "terms-v1", "privacy-v1", "", "", true, true, true, true,
        setOf(PhoneCountry.China, PhoneCountry.Laos), 60, 300, 1, 1,
    )
    /**
     * This account is bound to +8613800000000 and has no email. Entering that same number
     * therefore counts as already bound.
     */
    private val phoneAccount = IdentityInfo("u1", null, "+8613800000000", setOf(IdentityKind.Phone), "+8613800000000")

    /**
     * The form's country is always China. Unnamed arguments keep their defaults, so each case
     * differs only in what it names.
     */
    private fun form(
        editor: IdentityType,
        phone: String = "",
        email: String = "",
        code: String = "",
        password: String = "",
        resendSeconds: Int = 0,
        challengeValid: Boolean = false,
        account: IdentityInfo = phoneAccount,
    ) = IdentityManagementState(account, config, false, editor, PhoneCountry.China, phone, email, code, password, false, false, resendSeconds, challengeValid, false, null)

    @Test
    fun aPhoneIsOfferedForBindingOnceNormalizedAndNew() {
        // Spaces and a dash are accepted in a new number. "138 0000 0000" normalizes to the
        // account's own number and is refused. A "+856" number is refused while China is the
        // chosen country. A resend countdown of 12 seconds also blocks sending.
        assertTrue(form(IdentityType.Phone, phone = "139 0000-0000").isPhoneSubmittable)
        assertFalse(form(IdentityType.Phone, phone = "138 0000 0000").isPhoneSubmittable)
        assertFalse(form(IdentityType.Phone, phone = "+856 20 5555 1234").isPhoneSubmittable)
        assertFalse(form(IdentityType.Phone, phone = "139 0000 0000", resendSeconds = 12).isPhoneSubmittable)
    }

    @Test
    fun aCodeIsSixDigitsOfAValidChallengeWithThePassword() {
        // All three conditions must hold: exactly six digits, a non-empty password and a valid
        // challenge. Each false case breaks one of them, for example "12345a" has a letter.
        assertTrue(form(IdentityType.Phone, phone = "13900000000", code = "123456", password = "secret", challengeValid = true).isCodeValid)
        assertFalse(form(IdentityType.Phone, phone = "13900000000", code = "12345a", password = "secret", challengeValid = true).isCodeValid)
        assertFalse(form(IdentityType.Phone, phone = "13900000000", code = "123456", password = "", challengeValid = true).isCodeValid)
        assertFalse(form(IdentityType.Phone, phone = "13900000000", code = "123456", password = "secret").isCodeValid)
    }

    @Test
    fun anEmailIsBoundOnlyToAnAccountWithoutOne() {
        // Spaces around the address are tolerated, while "ana@" is refused. An account that
        // already has an email cannot bind another.
        assertTrue(form(IdentityType.Email, email = " ana@example.org ", password = "secret").isEmailSubmittable)
        assertFalse(form(IdentityType.Email, email = "ana@", password = "secret").isEmailSubmittable)
        val withEmail = phoneAccount.copy(email = "old@example.org")
        assertFalse(form(IdentityType.Email, email = "ana@example.org", password = "secret", account = withEmail).isEmailSubmittable)
    }
}
