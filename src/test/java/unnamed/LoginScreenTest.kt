package unnamed

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login form: a phone sign-in waits for the config's phone switch (job 9's rule; the sign-in itself runs from the start, AuthStartTest); its forgot button asks for the reset mail (job 12). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest : AuthFixture() {

    private fun manager(): AuthSessionManager {
        return TestBackend.authSessions(TestBackend.authRepository(api, installation), scope)
    }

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

    /** Job 12's first step from the form: the forgot button has the server mail a reset link to the email typed, and says so. */
    @Test
    fun forgotPasswordMailsTheResetLinkToTheEmailTyped() {
        server.addAccount("ana@example.org", null, "first-secret")
        val manager = manager()
        manager.start()
        runBlocking { withTimeout(10_000) { manager.sessionState.first { it is SignedOut } } }
        val view = show { composer: Any?, _: Any? ->
            ComposeUiUtils.LoginScreen(manager, null, null, null, null, null, composer as Composer, 0, 0)
            UnitValue.INSTANCE
        }
        assertFalse(view.tap("auth_forgot"))
        assertTrue(view.type("auth_identifier", "ana@example.org"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.tap("auth_forgot"))
        runBlocking { withTimeout(10_000) { manager.uiState.first { !it.loading && it.message != null } } }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.composer.texts().contains("If the address is known, we sent a reset link."))
        assertTrue(server.log.toString(), server.log.any { it.contains("/api/auth/password/forgot") })
    }
}
