/*
 * Tests AuthApi's password recovery, email binding, account deletion and verification resend
 * against the server run by AuthFixture. Each test seeds its own account with server.addAccount,
 * then checks the API's return value together with the server's accounts or log. One-time codes
 * are read back from the server log rather than from any message. Several calls end with a lambda
 * returning a Boolean. Passing false must throw IllegalStateException before anything reaches the
 * server, and passing true lets the call go ahead.
 */
package cn.brisarel.mobile.feature.auth

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.AuthFixture
import unnamed.AuthResult
import unnamed.OtpPurpose
import unnamed.PhoneCountry
import unnamed.PhoneOtpRequest
import unnamed.PhonePasswordResetRequest
import unnamed.RequestParams
import unnamed.ServerErrorCode
import unnamed.SignedOutResult

/** Recovery, binding and deletion through AuthApi against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountApiTest : AuthFixture() {

    /** The one-time code the server wrote to its log for target. */
    private fun codeFor(target: String): String =
        server.log.last { it.startsWith("one-time code for $target ") }.substringAfterLast(' ')

    /**
     * Reduces the outcome of block to a string. It gives null when block returns, the server's
     * code when the ApiException carries a ServerErrorCode, and otherwise the error's toString.
     * Any other exception propagates. For example, binding with a wrong password yields
     * "account_reauthentication_failed".
     */
    private fun errorCode(block: suspend () -> Unit): String? = runBlocking {
        try {
            block()
            null
        } catch (e: ApiException) {
            (e.error as? ServerErrorCode)?.code ?: e.error.toString()
        }
    }

    /**
     * Asks the server for a PasswordReset code, then builds the reset request from the returned
     * challenge id and the code found in the log. It needs an account with this number to exist
     * first. Because codeFor takes the last matching log line, a second call would carry the newer
     * code.
     */
    private suspend fun requestResetCode(): PhonePasswordResetRequest {
        val challenge = api.requestPhoneOtp(PhoneOtpRequest("+8613800000000", PhoneCountry.China, OtpPurpose.PasswordReset, "zh-CN"))
        return PhonePasswordResetRequest("+8613800000000", PhoneCountry.China, challenge.challengeId, codeFor("+8613800000000"), "second-secret")
    }

    @Test
    fun phonePasswordResetWithTheTextedCode() = runBlocking {
        server.addAccount(null, "+8613800000000", "first-secret")
        // Logging in through the phone endpoint with the new password proves the reset took
        // effect. The login sends the national number and PhoneCountry.China, not the "+86" form
        // used for the reset.
        api.resetPhonePassword(requestResetCode()) { true }
        api.requestWithCsrf("/api/auth/user/login/phone", api.phoneLoginAdapter, PhoneLoginWire(unnamed.PhoneLoginRequest(PhoneCountry.China, "13800000000", "second-secret")))
        assertTrue(api.getSession() is AuthResult.Success)
    }

    @Test
    fun aOneTimeCodeIsSpentByItsFirstUse() = runBlocking {
        server.addAccount(null, "+8613800000000", "first-secret")
        val request = requestResetCode()
        api.resetPhonePassword(request) { true }
        // The identical request is sent a second time. The server refuses it, so one code cannot
        // reset twice.
        assertEquals("otp_invalid_or_expired", errorCode { api.resetPhonePassword(request) { true } })
    }

    @Test
    fun aStaleRecoverySessionSendsNothing() = runBlocking {
        server.addAccount(null, "+8613800000000", "first-secret")
        val request = requestResetCode()
        try {
            // The lambda returns false, so the call must throw before sending. Because of that the
            // same request, with the same code, can still be used just after.
            api.resetPhonePassword(request) { false }
            fail("reset ran for a recovery session that changed")
        } catch (expected: IllegalStateException) {
        }
        // The code was not spent: the current recovery session can still use it.
        api.resetPhonePassword(request) { true }
    }

    @Test
    fun bindEmailToAPhoneAccount() = runBlocking {
        val account = server.addAccount(null, "+8613800000000", "phone-secret")
        api.requestWithCsrf("/api/auth/user/login/phone", api.phoneLoginAdapter, PhoneLoginWire(unnamed.PhoneLoginRequest(PhoneCountry.China, "13800000000", "phone-secret")))
        // A wrong password is refused before anything is bound. The successful bind then changes
        // the very account object that addAccount returned.
        assertEquals("account_reauthentication_failed", errorCode { api.bindEmail("ana@example.org", "wrong-secret") })
        api.bindEmail("ana@example.org", "phone-secret")
        assertEquals("ana@example.org", account.email)
    }

    @Test
    fun immediateDeletionRemovesTheAccountAndEndsTheLocalSession() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        api.login("ana@example.org", "first-secret")
        // A wrong password leaves the account and the session as they were, so the real deletion
        // below still runs.
        assertEquals("account_reauthentication_failed", errorCode { api.deleteAccount("wrong-secret", RequestParams.IMMEDIATE) { true } })
        // With IMMEDIATE the result's status is "completed", the local session reads as signed
        // out, and the server no longer holds an account with that email.
        val result = api.deleteAccount("first-secret", RequestParams.IMMEDIATE) { true }
        assertEquals("completed", result.status)
        assertEquals(SignedOutResult, api.getSession())
        assertTrue(server.accounts.values.none { it.email == "ana@example.org" })
    }

    @Test
    fun deletionAtMembershipExpiryKeepsTheSession() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        api.login("ana@example.org", "first-secret")
        // With MEMBERSHIP_EXPIRY the result echoes the chosen mode and the session stays signed
        // in.
        val result = api.deleteAccount("first-secret", RequestParams.MEMBERSHIP_EXPIRY) { true }
        assertEquals(RequestParams.MEMBERSHIP_EXPIRY, result.mode)
        assertTrue(api.getSession() is AuthResult.Success)
    }

    @Test
    fun deletionStopsWhenTheAccountContextChanged() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        api.login("ana@example.org", "first-secret")
        try {
            api.deleteAccount("first-secret", RequestParams.IMMEDIATE) { false }
            fail("deleted for an account that is no longer current")
        } catch (expected: IllegalStateException) {
        }
        // The server logs a line starting with "deleted " when it removes an account, so the
        // absence of such a line shows no request arrived.
        assertNull(server.log.firstOrNull { it.startsWith("deleted ") })
    }

    @Test
    fun verificationEmailIsSentAgain() = runBlocking {
        server.addAccount("new@example.org", null, "second-secret")
        // The resend posts the address to the verification endpoint. The server then logs a fresh
        // code tagged with the email_verification purpose.
        api.sendEmailRequest("/api/auth/verification/resend", "new@example.org")
        assertTrue(server.log.any { it.startsWith("one-time code for new@example.org (email_verification)") })
    }
}
