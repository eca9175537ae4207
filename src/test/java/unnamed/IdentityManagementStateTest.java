/*
 * Checks the submit gates of IdentityManagementState from fixed inputs, with no UI or network.
 * config builds a PhoneBinding whose only varying flag is bindingEnabled, and its enabled country
 * set holds China only. state fills the remaining constructor flags with false and the last field
 * with null. Each test starts from a submittable case and flips one input at a time to show which
 * condition blocks submission.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.EnumSet;
import java.util.Set;
import org.junit.Test;

/** The account security page's submit checks: binding or replacing a phone, its code, binding an email. */
public class IdentityManagementStateTest {
    private static PhoneBinding config(boolean bindingEnabled) {
        return new PhoneBinding(true, 1, "t1", "p1", "https://t", "https://p", true, true, bindingEnabled, true,
                EnumSet.of(PhoneCountry.China), 60, 300, 1, 1);
    }

    private static IdentityManagementState state(IdentityInfo account, PhoneBinding config, IdentityType editor, PhoneCountry country,
            String phone, String email, String code, String password, int resendSeconds, boolean challengeValid) {
        return new IdentityManagementState(account, config, false, editor, country, phone, email, code, password, false, false,
                resendSeconds, challengeValid, false, null);
    }

    private static final IdentityInfo EMAIL_ONLY = new IdentityInfo("u1", null, null, Set.of(IdentityKind.Email), "a@b.org");

    @Test
    public void phoneIsSubmittableOnlyAsANewValidNumberOfAnEnabledCountry() {
        IdentityManagementState phone = state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China,
                "138 0013-8000", "", "", "", 0, false);
        // Spaces and the dash are dropped and the +86 prefix is added in front of the eleven
        // digits.
        assertEquals("+8613800138000", phone.getValidPhoneDigits());
        assertTrue(phone.isPhoneSubmittable());

        IdentityInfo sameNumber = new IdentityInfo("u1", null, "+8613800138000", Set.of(IdentityKind.Phone), "+8613800138000");
        // Blocked because the number, once normalized, equals the account's current phone.
        assertFalse(state(sameNumber, config(true), IdentityType.Phone, PhoneCountry.China, "13800138000", "", "", "", 0, false).isPhoneSubmittable());
        // Laos is not in the config's country set.
        assertFalse(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.Laos, "2055512345", "", "", "", 0, false).isPhoneSubmittable());
        // A resend countdown of 42 seconds that is still running blocks submission.
        assertFalse(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China, "13800138000", "", "", "", 42, false).isPhoneSubmittable());
        // Phone binding is switched off in the config.
        assertFalse(state(EMAIL_ONLY, config(false), IdentityType.Phone, PhoneCountry.China, "13800138000", "", "", "", 0, false).isPhoneSubmittable());
        // A letter among the digits makes the number invalid, so no digits are returned.
        assertNull(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China, "1380013800x", "", "", "", 0, false).getValidPhoneDigits());
        // A number typed with an explicit prefix other than +86 is rejected while China is
        // selected.
        assertNull(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China, "+85620555123", "", "", "", 0, false).getValidPhoneDigits());
    }

    @Test
    public void codeNeedsAValidChallengeSixDigitsAndAPassword() {
        // This is the valid case: a valid challenge, six digits and a non-empty password. Each
        // line below breaks exactly one of these.
        assertTrue(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China, "13800138000", "", "123456", "secret", 30, true).isCodeValid());
        assertFalse(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China, "13800138000", "", "12345a", "secret", 30, true).isCodeValid());
        assertFalse(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China, "13800138000", "", "12345", "secret", 30, true).isCodeValid());
        assertFalse(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China, "13800138000", "", "123456", "", 30, true).isCodeValid());
        assertFalse(state(EMAIL_ONLY, config(true), IdentityType.Phone, PhoneCountry.China, "13800138000", "", "123456", "secret", 30, false).isCodeValid());
    }

    @Test
    public void emailIsSubmittableOnlyForAnAccountWithoutOne() {
        IdentityInfo phoneOnly = new IdentityInfo("u2", null, "+8613800138000", Set.of(IdentityKind.Phone), "+8613800138000");
        // Spaces around the address do not block submission.
        assertTrue(state(phoneOnly, config(true), IdentityType.Email, PhoneCountry.China, "", " c@d.org ", "", "secret", 0, false).isEmailSubmittable());
        assertFalse(state(phoneOnly, config(true), IdentityType.Email, PhoneCountry.China, "", "c.d.org", "", "secret", 0, false).isEmailSubmittable());
        assertFalse(state(phoneOnly, config(true), IdentityType.Email, PhoneCountry.China, "", "c@d.org", "", "", 0, false).isEmailSubmittable());
        IdentityInfo both = new IdentityInfo("u3", "a@b.org", "+8613800138000", Set.of(IdentityKind.Email, IdentityKind.Phone), "a@b.org");
        // An account that already has an email cannot bind another one, even with valid input and
        // a password.
        assertFalse(state(both, config(true), IdentityType.Email, PhoneCountry.China, "", "c@d.org", "", "secret", 0, false).isEmailSubmittable());
    }
}
