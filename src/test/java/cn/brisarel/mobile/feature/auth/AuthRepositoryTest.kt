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
import server.ApiServer
import unnamed.ApiException
import unnamed.ApiService
import unnamed.AuthFixture
import unnamed.AuthResult
import unnamed.EmailAddress
import unnamed.PasswordChangeRequiredException
import unnamed.PhoneCountry
import unnamed.PhoneNumber
import unnamed.SessionError
import unnamed.SignedOutResult
import unnamed.TestBackend

/** The account jobs through AuthRepository against the server stand-in under the app's own origin. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryTest : AuthFixture() {

    private fun repository(versionCode: Int = 7): AuthRepository {
        return TestBackend.authRepository(api, installation, versionCode)
    }

    @Test
    fun configKeepsItsSwitchesOnlyFromTheMinimumVersion() = runBlocking {
        val current = repository(7).loadSessionState()
        assertTrue(current.androidRegistrationEnabled && current.phoneLoginEnabled && current.phoneRecoveryEnabled)
        val outdated = repository(0).loadSessionState()
        assertFalse(outdated.androidRegistrationEnabled)
        assertFalse(outdated.phoneLoginEnabled || outdated.phoneRegistrationEnabled || outdated.phoneBindingEnabled || outdated.phoneRecoveryEnabled)
    }

    @Test
    fun emailSignInIsRefusedUntilTheInitialPasswordIsChanged() = runBlocking {
        server.addAccount("ana@example.org", null, "initial-secret").initialPassword = true
        val repository = repository()
        try {
            repository.loginWithPassword("ana@example.org", "initial-secret")
            fail("signed in with an initial password")
        } catch (expected: PasswordChangeRequiredException) {
        }
        assertEquals(SignedOutResult, api.getSession())
        api.changeInitialPassword("ana@example.org", "initial-secret", "chosen-secret")
        val signedIn = repository.loginWithPassword("ana@example.org", "chosen-secret") as AuthResult.Success
        assertEquals("ana@example.org", signedIn.identity.email)
    }

    @Test
    fun phoneSignInThroughTheRepository() = runBlocking {
        server.addAccount(null, "+8613800000000", "phone-secret")
        val signedIn = repository().loginWithPhone(PhoneNumber(PhoneCountry.China, "13800000000"), "phone-secret") as AuthResult.Success
        assertEquals("+8613800000000", signedIn.identity.phone)
    }

    @Test
    fun anEmailIdentifierSignsInThroughTheEmailFlow() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        val signedIn = repository().loginWithPhone(EmailAddress("ana@example.org"), "first-secret") as AuthResult.Success
        assertEquals("ana@example.org", signedIn.identity.email)
    }

    @Test
    fun emailRegistrationEnrollsThisDeviceAndCreatesTheAccount() = runBlocking {
        repository().enrollDevice(Credentials("new@example.org", "chosen-secret", "terms-v1", "privacy-v1"))
        assertTrue(server.log.any { it.endsWith("for new@example.org") })
        assertTrue(repository().loginWithPassword("new@example.org", "chosen-secret") is AuthResult.Success)
    }

    @Test
    fun signOutClearsTheLocalSessionWhenTheServerFails() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        val repository = repository()
        repository.loginWithPassword("ana@example.org", "first-secret")
        server.route("POST", "/api/auth/user/logout") { throw ApiServer.Failure(503, "auth_unavailable") }
        try {
            repository.logout()
            fail("the failed logout was not reported")
        } catch (expected: ApiException) {
        }
        assertEquals(SignedOutResult, api.getSession())
    }

    @Test
    fun aSessionTheServerEndedReadsAsExpired() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        repository().loginWithPassword("ana@example.org", "first-secret")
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
