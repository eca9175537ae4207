package unnamed

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login form: a phone sign-in waits for the config's phone switch (the sign-in itself runs from the start, AuthStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest : AuthFixture() {

    private fun show(content: (Any?, Any?) -> Any?) = TestBackend.shown(m01(content, true, 1))

    /** A phone number typed with the phone sign-in switched off: the button stays off and the notice shows. */
    @Test
    fun aPhoneSignInWaitsForThePhoneSwitch() {
        fun form(phoneLogin: Boolean) = show { composer, _ ->
            val config = PhoneBinding(false, 0, "t1", "p1", "", "", true, phoneLogin, true, true,
                setOf(PhoneCountry.China, PhoneCountry.Laos), 60, 300, 0, 0)
            val none = object : Action {
                override fun run(): Any? = UnitValue.INSTANCE
            }
            LoginScreenContent(AuthLoginDraft(AuthMethod.Phone, PhoneCountry.China, "138 0013 8000", "secret"),
                UnaryCallback { UnitValue.INSTANCE }, false, null, ClickHandler(), FieldFocus(), null,
                BiometricLoginFlags(false, false, false, false, null), null, config, ModifierHolder(false),
                SuspendBlock(null, null, 0), "", none, none, none, null, UnaryCallback { UnitValue.INSTANCE }).invoke(ModifierFactory.instance, composer, 0)
        }
        val off = form(false)
        assertFalse(off.shown().first { it.tag == "auth_login" }.enabled)
        assertTrue(off.composer.texts().contains("Phone sign-in is not available right now."))
        val on = form(true)
        assertTrue(on.shown().first { it.tag == "auth_login" }.enabled)
        assertFalse(on.composer.texts().contains("Phone sign-in is not available right now."))
    }
}
