/*
 * Tests three sign-in paths of AuthApi against the fixture's server. These are email login after
 * the forced initial password change, phone login posted through requestWithCsrf, and local
 * sign-out through initialize. Each test confirms the outcome through getSession.
 */
package cn.brisarel.mobile.feature.auth

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AuthFixture
import unnamed.AuthResult
import unnamed.IdentityKind
import unnamed.PhoneCountry
import unnamed.PhoneLoginRequest
import unnamed.SignedOutResult

/** Sign-in through AuthApi against the server stand-in under the app's own origin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthApiTest : AuthFixture() {

    @Test
    fun emailSignInAfterTheInitialPasswordChange() = runBlocking {
        server.addAccount("ana@example.org", null, "initial-secret")
        // The account is created with its initial password, which is changed before login. The
        // session that follows reports Email as its only provider.
        api.changeInitialPassword("ana@example.org", "initial-secret", "chosen-secret")
        api.login("ana@example.org", "chosen-secret")
        val session = api.getSession() as AuthResult.Success
        assertEquals("ana@example.org", session.identity.email)
        assertEquals(setOf(IdentityKind.Email), session.identity.providers)
    }

    @Test
    fun phoneSignInStartsTheSession() = runBlocking {
        server.addAccount(null, "+8613800000000", "phone-secret")
        // The request body carries the national number and the country separately. The identity
        // that comes back holds the full international number.
        val identity = api.requestWithCsrf(
            "/api/auth/user/login/phone",
            api.phoneLoginAdapter,
            PhoneLoginWire(PhoneLoginRequest(PhoneCountry.China, "13800000000", "phone-secret")),
        )
        assertEquals("+8613800000000", identity.phone)
        assertTrue(api.getSession() is AuthResult.Success)
    }

    @Test
    fun localSignOutEndsTheSessionOnThisDevice() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        api.login("ana@example.org", "first-secret")
        // Sign-out's last step, run whether or not the server took the logout: the server is not told.
        api.initialize()
        // Calling initialize alone is enough to make getSession report signed out.
        assertEquals(SignedOutResult, api.getSession())
    }
}
