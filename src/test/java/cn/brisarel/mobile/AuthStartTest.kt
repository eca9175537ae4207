package cn.brisarel.mobile

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.security.KeyStore
import server.ApiServer
import unnamed.SignedOut
import unnamed.SignedOutResult
import unnamed.TestBackend

/** The profile tab's sign-in and account pages from the start, against the server stand-in. */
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

    /** A session an earlier run stored for this installation is restored at the start: the profile shows its account. */
    @Test
    fun restoresTheStoredSessionAtTheStart() {
        val server = TestBackend.server()
        TestBackend.storedSession()
        StartFixture(server).use { app ->
            app.tap("tab_profile")
            app.see("Account and security")
            assertTrue(app.texts().contains("ana@example.org"))
        }
    }

    /** An account given an initial password must change it first, then is signed in with the new one. */
    @Test
    fun signsInByEmailAfterTheForcedFirstPasswordChange() {
        val server = TestBackend.server(false)
        server.addAccount("new@example.org", null, "given-secret").initialPassword = true
        signInForm(server).use { app ->
            app.type("auth_identifier", "new@example.org")
            app.type("auth_password", "given-secret")
            app.tap("auth_login")
            app.see("Choose a new password to continue.")
            app.type("auth_new_password", "chosen-secret-1")
            assertTrue(app.tap("auth_change_password"))
            app.see("Account and security")
            assertTrue(app.texts().contains("new@example.org"))
        }
    }

    /** The phone sign-in, the number typed in the local form under the country chosen. */
    @Test
    fun signsInByPhoneAndPassword() {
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

    /** The sign-in form's Register opens the registration, where a phone registers with the code texted to it and is signed in. */
    @Test
    fun registersByPhoneWithTheCodeSentToIt() {
        val server = TestBackend.server(false)
        signInForm(server).use { app ->
            assertTrue(app.tap("auth_open_registration"))
            assertTrue(app.tapWhenShown("registration_method_Phone", 5000))
            app.type("registration_phone", "13800138000")
            assertTrue(app.tapWhenShown("registration_request_code", 5000))
            // The code is typed once the form has the request's answer (which empties the code field).
            for (i in 0 until 50) if (app.shown().none { it.tag == "registration_message" }) StartFixture.waitFor(100)
            app.type("registration_code", server.log.last { it.startsWith("one-time code for +8613800138000") }.substringAfterLast(": "))
            app.type("registration_password", "chosen-secret")
            app.type("registration_confirmation", "chosen-secret")
            assertTrue(app.tapWhenShown("registration_policies", 5000))
            assertTrue(app.tapWhenShown("registration_submit", 5000))
            app.see("Account and security")
            assertTrue(server.accounts.values.any { it.phone == "+8613800138000" })
        }
    }

    /**
     * An email registers with this device's attested key; back on the sign-in form with that email, its resend of the
     * verification mail is sent by the server.
     */
    @Test
    fun registersByEmailAndResendsTheVerification() {
        val server = TestBackend.server(false)
        signInForm(server).use { app ->
            assertTrue(app.tap("auth_open_registration"))
            assertTrue(app.tapWhenShown("registration_method_Email", 5000))
            app.type("registration_email", "new@example.org")
            app.type("registration_password", "chosen-secret")
            app.type("registration_confirmation", "chosen-secret")
            assertTrue(app.tap("registration_policies"))
            assertTrue(app.tapWhenShown("registration_submit", 5000))
            assertTrue(app.tapWhenShown("auth_resend_verification", 5000))
            assertEquals("new@example.org", app.shown().first { it.tag == "auth_identifier" }.text)
            assertTrue(server.accounts.values.any { it.email == "new@example.org" })
            for (i in 0 until 50) if (server.log.none { it.startsWith("one-time code for new@example.org") }) StartFixture.waitFor(100)
            assertTrue(server.log.any { it.startsWith("one-time code for new@example.org (email_verification)") })
        }
    }

    /**
     * The registrations after a wrong password and after an email registration (the registration page reads the session's
     * signed-out state, which SessionFailed and the email handed to the sign-in form are too): Register shows the form
     * each time, and a second account registers.
     */
    @Test
    fun registerShowsTheFormAfterAWrongPasswordAndAfterAnEmailRegistration() {
        val server = TestBackend.server()
        signInForm(server).use { app ->
            app.type("auth_identifier", "ana@example.org")
            app.type("auth_password", "wrong-secret")
            assertTrue(app.tap("auth_login"))
            app.see("The password is wrong.")
            for (email in listOf("new@example.org", "second@example.org")) {
                assertTrue(app.tap("auth_open_registration"))
                assertTrue(app.describe(), app.tapWhenShown("registration_method_Email", 5000))
                app.type("registration_email", email)
                app.type("registration_password", "chosen-secret")
                app.type("registration_confirmation", "chosen-secret")
                if (!app.shown().first { it.tag == "registration_policies" }.text.startsWith("* ")) assertTrue(app.tap("registration_policies"))
                assertTrue(app.tapWhenShown("registration_submit", 5000))
                // Back on the sign-in form, its email handed over.
                for (i in 0 until 50) if (app.shown().none { it.tag == "auth_identifier" && it.text == email }) StartFixture.waitFor(100)
                assertTrue(app.describe(), app.shown().any { it.tag == "auth_identifier" && it.text == email })
            }
            assertTrue(server.accounts.values.map { it.email }.containsAll(listOf("new@example.org", "second@example.org")))
            // An address that has an account already: the message names the email; the consent names the documents.
            assertTrue(app.tap("auth_open_registration"))
            assertTrue(app.describe(), app.tapWhenShown("registration_method_Email", 5000))
            app.type("registration_email", "ana@example.org")
            app.type("registration_password", "chosen-secret")
            app.type("registration_confirmation", "chosen-secret")
            if (!app.shown().first { it.tag == "registration_policies" }.text.startsWith("* ")) assertTrue(app.tap("registration_policies"))
            assertEquals("* I agree to the Terms of service and the Privacy policy", app.shown().first { it.tag == "registration_policies" }.text)
            assertTrue(app.tapWhenShown("registration_submit", 5000))
            for (i in 0 until 50) if (app.shown().none { it.tag == "registration_message" }) StartFixture.waitFor(100)
            assertEquals(app.describe(), "This email address is already used by another account.", app.shown().first { it.tag == "registration_message" }.text)
        }
    }

    /** Signing out on the account page ends the session here even when the server's logout fails. */
    @Test
    fun signOutClearsTheLocalSessionWhenTheServerFails() {
        val server = TestBackend.server()
        signedIn(server).use { app ->
            server.route("POST", "/api/auth/user/logout") { throw ApiServer.Failure(503, "auth_unavailable") }
            app.tap("profile_menu_security")
            assertTrue(app.tapWhenShown("security_logout", 5000))
            assertTrue(app.tap("security_logout_confirm"))
            app.see("Sign in")
            val sessions = app.graph.authSessionManager
            for (i in 0 until 50) if ((sessions.state.value as? SignedOut)?.cleanupPending == false) break else StartFixture.waitFor(100)
            assertFalse(server.sessions.isEmpty())
            assertEquals(SignedOutResult, runBlocking { app.graph.authSessionManager.auth.api.getSession() })
        }
    }

    /** The app started on [server] with a phone account, its sign-in form on the phone's number, forgot tapped: the recovery page opens by phone. */
    private fun recoveryByPhone(server: ApiServer) = signInForm(server).apply {
        server.addAccount(null, "+8613800138000", "phone-secret")
        assertTrue(tap("Phone"))
        type("auth_identifier", "13800138000")
        assertTrue(tap("auth_forgot"))
        assertTrue(type("recovery_identifier", "13800138000"))
    }

    /**
     * Help on a phone opens the password recovery; its send code texts a reset code (the resend), the code and a
     * new password twice reset it, and that password signs in.
     */
    @Test
    fun resetsAPasswordByPhone() {
        val server = TestBackend.server(false)
        recoveryByPhone(server).use { app ->
            assertTrue(app.tapWhenShown("recovery_send_code", 5000))
            app.see("Code sent.")
            app.type("recovery_code", server.log.last { it.startsWith("one-time code for +8613800138000") }.substringAfterLast(": "))
            app.type("recovery_password", "chosen-secret")
            app.type("recovery_confirmation", "chosen-secret")
            assertTrue(app.tap("recovery_submit"))
            app.see("Your password has been reset. Sign in with the new one.")
            app.back()
            assertTrue(app.tapWhenShown("Phone", 5000))
            app.type("auth_identifier", "13800138000")
            app.type("auth_password", "chosen-secret")
            assertTrue(app.tap("auth_login"))
            app.see("Account and security")
        }
    }

    /** A failed code request (the server's rate limit) shows its message and leaves the recovery form open to another try. */
    @Test
    fun aFailedCodeRequestUnlocksTheRecoveryForm() {
        val server = TestBackend.server(false)
        server.issueCode("+8613800138000", "password_reset")
        recoveryByPhone(server).use { app ->
            assertTrue(app.tapWhenShown("recovery_send_code", 5000))
            app.see("Too many attempts. Try again later.")
            assertTrue(app.shown().first { it.tag == "recovery_send_code" }.enabled)
        }
    }

    /**
     * On the security page the quick login is turned on with the password, sealed into the quick-login file under
     * its device key; signed out, the form's quick login signs in again through the biometric prompt (the stand-in).
     */
    @Test
    fun turnsOnTheQuickLoginAndSignsInWithIt() {
        val server = TestBackend.server()
        signedIn(server).use { app ->
            app.tap("profile_menu_security")
            assertTrue(app.tapWhenShown("security_biometric_enable", 5000))
            app.type("biometric_enrollment_password", "first-secret")
            assertTrue(app.tap("biometric_enrollment_submit"))
            for (i in 0 until 50) if (app.shown().none { it.tag == "security_biometric_disable" }) StartFixture.waitFor(100)
            assertTrue(app.describe(), app.shown().any { it.tag == "security_biometric_disable" })
            val sealed = File(app.app.noBackupFilesDir, "biometric-quick-login.bin").readBytes()
            assertFalse(String(sealed, Charsets.ISO_8859_1).contains("first-secret"))
            assertTrue(KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias("brisarel.local.biometric"))
            assertTrue(app.tapWhenShown("security_logout", 5000))
            assertTrue(app.tap("security_logout_confirm"))
            app.see("Sign in")
            assertTrue(app.tapWhenShown("auth_biometric_login", 10000))
            app.see("Account and security")
            assertTrue(app.texts().contains("ana@example.org"))
        }
    }

    /** On the account page a phone is bound with the code texted to it and the password. */
    @Test
    fun bindsAPhoneWithTheCodeSentToIt() {
        val server = TestBackend.server()
        signedIn(server).use { app ->
            app.tap("profile_menu_security")
            assertTrue(app.tapWhenShown("security_bind_phone", 5000))
            app.type("identity_phone", "13800138000")
            assertTrue(app.tapWhenShown("identity_send_code", 5000))
            // The code is typed once the page has the request's answer (which empties the code field), not only once the server sent it.
            for (i in 0 until 50) if (app.shown().none { it.tag == "identity_message" }) StartFixture.waitFor(100)
            app.type("identity_code", server.log.last { it.startsWith("one-time code for +8613800138000") }.substringAfterLast(": "))
            app.type("identity_password", "first-secret")
            assertTrue(app.describe(), app.tapWhenShown("identity_submit", 15000))
            app.see("+8613800138000")
        }
    }

    /** Binding by email: an account signed in by phone binds an email with its password (CoroutineTask2's kind 2). */
    @Test
    fun bindsAnEmailWithThePassword() {
        val server = TestBackend.server(false)
        val account = server.addAccount(null, "+8613800138000", "phone-secret")
        signInForm(server).use { app ->
            assertTrue(app.tap("Phone"))
            app.type("auth_identifier", "13800138000")
            app.type("auth_password", "phone-secret")
            assertTrue(app.tap("auth_login"))
            app.see("Account and security")
            app.tap("profile_menu_security")
            assertTrue(app.tapWhenShown("security_bind_email", 5000))
            app.type("identity_email", "ana@example.org")
            app.type("identity_password", "phone-secret")
            assertTrue(app.describe(), app.tapWhenShown("identity_submit", 15000))
            app.see("Check your inbox to verify your email.")
            assertEquals("ana@example.org", account.email)
        }
    }

    // The rules the jobs rest on.

    /** Field validation: the registration form checks its fields before anything is sent and says which one is wrong. */
    @Test
    fun registrationFieldsAreCheckedWithTheirMessagesBeforeAnythingIsSent() {
        val server = TestBackend.server(false)
        signInForm(server).use { app ->
            assertTrue(app.tap("auth_open_registration"))
            assertTrue(app.tapWhenShown("registration_method_Email", 5000))
            app.type("registration_email", "new.example.org")
            app.type("registration_password", "chosen-secret")
            app.type("registration_confirmation", "chosen-secret")
            assertTrue(app.tap("registration_policies"))
            assertTrue(app.tapWhenShown("registration_submit", 5000))
            app.see("Enter a valid email address.")
            app.type("registration_email", "new@example.org")
            app.type("registration_confirmation", "other-secret")
            assertTrue(app.tapWhenShown("registration_submit", 5000))
            app.see("The password does not meet the rules.")
            assertTrue(server.log.none { it.contains("android-attest") || it.contains("register") })
        }
    }

    /** Session expiry: once the server has ended the session, the account page's next call sends the tab back to the sign-in form, which says why. */
    @Test
    fun anEndedSessionSendsTheAccountPageBackToSignIn() {
        val server = TestBackend.server()
        signedIn(server).use { app ->
            app.tap("profile_menu_security")
            for (i in 0 until 50) if (app.shown().none { it.tag == "security_reload" && it.enabled }) StartFixture.waitFor(100)
            server.sessions.clear()
            assertTrue(app.tap("security_reload"))
            app.see("Your session has expired. Sign in again.")
            assertTrue(app.describe(), app.shown().any { it.tag == "auth_identifier" })
            assertEquals(unnamed.SessionFailed("session_expired"), app.graph.authSessionManager.sessionState.value)
        }
    }
}
