/*
 * Tests AuthRepository's config switches, email registration and expired-session handling against
 * the fixture's server. The repository helper builds a fresh repository each time over the same
 * api and installation, so the session state sits in the api, not in the repository object. The
 * last test ends the session on the server side only, then checks that the client notices on its
 * next call.
 */
package cn.brisarel.mobile.feature.auth

import android.app.Application
import cn.brisarel.mobile.feature.profile.ProfileApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.ApiService
import unnamed.AuthFixture
import unnamed.AuthResult
import unnamed.SessionError
import unnamed.SignedOutResult
import unnamed.TestBackend

/** The account jobs through AuthRepository against the server stand-in under the app's own origin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest : AuthFixture() {

    /**
     * The default of 7 is the version code the config test treats as current.
     */
    private fun repository(versionCode: Int = 7): AuthRepository {
        return TestBackend.authRepository(api, installation, versionCode)
    }

    @Test
    fun configKeepsItsSwitchesOnlyFromTheMinimumVersion() = runBlocking {
        // At version code 7 registration, phone login and phone recovery are on. At version code 0
        // every one of the checked switches reads false.
        val current = repository(7).loadSessionState()
        assertTrue(current.androidRegistrationEnabled && current.phoneLoginEnabled && current.phoneRecoveryEnabled)
        val outdated = repository(0).loadSessionState()
        assertFalse(outdated.androidRegistrationEnabled)
        assertFalse(outdated.phoneLoginEnabled || outdated.phoneRegistrationEnabled || outdated.phoneBindingEnabled || outdated.phoneRecoveryEnabled)
    }

    @Test
    fun emailRegistrationEnrollsThisDeviceAndCreatesTheAccount() = runBlocking {
        // Credentials carries the email, the password and the two policy version strings. The
        // server logs a line ending in the new address, and a password login then succeeds.
        repository().enrollDevice(Credentials("new@example.org", "chosen-secret", "terms-v1", "privacy-v1"))
        assertTrue(server.log.any { it.endsWith("for new@example.org") })
        assertTrue(repository().loginWithPassword("new@example.org", "chosen-secret") is AuthResult.Success)
    }

    @Test
    fun aSessionTheServerEndedReadsAsExpired() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        repository().loginWithPassword("ana@example.org", "first-secret")
        // Clearing the server's sessions ends the session while the client still holds it. The
        // next profile fetch must fail with SessionError, clear the local session, and leave a
        // fresh login working.
        server.sessions.clear()
        try {
            ProfileApi(ApiService(api.client.apiClient, 7)).fetchBootstrap { true }
            fail("the profile of an ended session was served")
        } catch (e: ApiException) {
            assertEquals(SessionError, e.error)
        }
        assertEquals(SignedOutResult, api.getSession())
        assertTrue(repository().loginWithPassword("ana@example.org", "first-secret") is AuthResult.Success)
    }
}
