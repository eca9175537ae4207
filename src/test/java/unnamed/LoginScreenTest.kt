package unnamed

import android.app.Application
import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login form composed over the session manager signs in (job 8) when its fields are typed and its button tapped. */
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
                object : SuspendBlock {
                    override fun invoke(credential: Any?, password: Any?): Any? = UnitValue.INSTANCE
                }, "", none, none, none, null, UnaryCallback { UnitValue.INSTANCE }).invoke(ModifierFactory.instance, composer, 0)
        }
        val off = form(false)
        assertFalse(off.shown().first { it.tag == "auth_login" }.enabled)
        assertTrue(off.composer.texts().contains("Phone sign-in is not available right now."))
        val on = form(true)
        assertTrue(on.shown().first { it.tag == "auth_login" }.enabled)
        assertFalse(on.composer.texts().contains("Phone sign-in is not available right now."))
    }

    @Test
    fun typingTheFieldsAndTappingSignInSignsIn() {
        server.addAccount("ana@example.org", null, "first-secret")
        val manager = manager()
        manager.start()
        runBlocking { withTimeout(10_000) { manager.sessionState.first { it is SignedOut } } }
        // The profile tab's host: the form (ComposeUiUtils.LoginScreen) while signed out, the account once signed in.
        val host = { composer: Any?, _: Any? ->
            val state = manager.sessionState.value
            if (state is SignedInState) {
                TextViews.text(state.id.displayIdentifier, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer as Composer, 0, 0, 262142)
            } else {
                ComposeUiUtils.LoginScreen(manager, null, null, null, null, null, composer as Composer, 0, 0)
            }
            UnitValue.INSTANCE
        }
        val view = show(host)

        assertEquals(listOf("Phone", "* Email", "Sign in", "Help"), view.composer.texts())
        assertEquals(listOf("auth_identifier", "auth_password"), view.shown().filter { it.kind == "field" }.map { it.tag })
        assertFalse(view.tap("auth_login"))
        assertTrue(view.type("auth_identifier", "ana@example.org"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.type("auth_password", "first-secret"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.tap("auth_login"))

        val state = runBlocking { withTimeout(10_000) { manager.sessionState.first { it is SignedInState } } } as SignedInState
        assertEquals("ana@example.org", state.id.email)
        view.composer.compose()
        assertEquals(listOf("ana@example.org"), view.composer.texts())
    }
}
