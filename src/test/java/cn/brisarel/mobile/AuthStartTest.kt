package cn.brisarel.mobile

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer
import unnamed.SignedOutResult
import unnamed.TestBackend

/** Issue 6's jobs from the start: the profile tab's sign-in and account pages against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AuthStartTest {
    private fun StartFixture.see(text: String) = assertTrue(describe(), waitForText(text, 5000))

    /** The app started on [server], its profile tab open on the sign-in form. */
    private fun signInForm(server: ApiServer) = StartFixture(server).apply {
        tap("tab_profile")
        see("Sign in")
    }

    /** The app started and signed in as ana@example.org from the profile tab's form. */
    private fun signedIn(server: ApiServer) = signInForm(server).apply {
        type("auth_identifier", "ana@example.org")
        type("auth_password", "first-secret")
        tap("auth_login")
        see("Account and security")
    }

    private val StartFixture.graph get() = (app as BrisarelApplication).appState

    /** Job 8: an account given an initial password must change it first, then is signed in with the new one. */
    @Test
    fun job8SignsInByEmailAfterTheForcedFirstPasswordChange() {
        val server = TestBackend.server(false)
        server.addAccount("new@example.org", null, "given-secret").initialPassword = true
        signInForm(server).use { app ->
            app.type("auth_identifier", "new@example.org")
            app.type("auth_password", "given-secret")
            app.tap("auth_login")
            app.see("password_change_required")
            app.type("auth_new_password", "chosen-secret-1")
            assertTrue(app.tap("auth_change_password"))
            app.see("Account and security")
            assertTrue(app.texts().contains("new@example.org"))
        }
    }

    /** Job 9: the phone sign-in, the number typed in the local form under the country chosen. */
    @Test
    fun job9SignsInByPhoneAndPassword() {
        val server = TestBackend.server(false)
        server.addAccount(null, "+8613800138000", "phone-secret")
        signInForm(server).use { app ->
            assertTrue(app.tap("Phone"))
            app.type("auth_identifier", "138 0013 8000")
            app.type("auth_password", "phone-secret")
            assertTrue(app.tap("auth_login"))
            app.see("Account and security")
        }
    }

    /** Job 14: signing out on the account page ends the session here even when the server's logout fails. */
    @Test
    fun job14SignOutClearsTheLocalSessionWhenTheServerFails() {
        val server = TestBackend.server()
        signedIn(server).use { app ->
            server.route("POST", "/api/auth/user/logout") { throw ApiServer.Failure(503, "auth_unavailable") }
            app.tap("profile_menu_security")
            assertTrue(app.tap("security_logout"))
            app.see("Sign in")
            assertFalse(server.sessions.isEmpty())
            assertEquals(SignedOutResult, runBlocking { app.graph.authSessionManager.auth.api.getSession() })
        }
    }
}
