/*
 * Composes LogoutAction into a ComposeView on a test activity. It is given a LoginViewModel, a
 * PrivacyViewModel and an account value that the test may alter, and the composed texts are read
 * back afterwards. Every wait on the view model's state is followed by idling the main looper, so
 * the recomposition caused by the new state has run before the view is read.
 */
package unnamed

import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.feature.profile.ProfileApi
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

/** The profile's account security slot: the account page starts for the signed-in account and shows what it loaded (its binding runs from the start, AuthStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutActionTest : AuthFixture() {
    private val activity = TestBackend.activity()
    private val view = ComposeView(activity)

    /**
     * Runs every task queued on Robolectric's main looper, including the recomposition work posted
     * by state changes.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idle()

    private fun LoginViewModel.await(test: (IdentityManagementState) -> Boolean) {
        runBlocking { withTimeout(10_000) { stateFlow.first { test(it as IdentityManagementState) } } }
        settle()
    }

    /** The slot of the signed-in account as the profile knows it (here without its phone), over a new account page. */
    private fun page(known: (IdentityInfo) -> IdentityInfo = { it }): LoginViewModel {
        val account = runBlocking {
            api.login("ana@example.org", "first-secret")
            (api.getSession() as AuthResult.Success).identity
        }
        val login = LoginViewModel(TestBackend.authRepository(api, installation), scope, { true }, lh2 { it }, object : Action {
            override fun run(): Any? = null
        })
        val privacy = PrivacyViewModel(PrivacyPreferences(ProfileApi(ApiService(api.client.apiClient, 7)), null, null), scope, SessionCheckProvider { { true } })
        view.setContent(ComposableContent2(LogoutAction(privacy, known(account), null, login, 4), true, 1))
        activity.setContentView(view)
        // The main looper is idled once before waiting, so the first composition runs and the page
        // can start loading.
        settle()
        login.await { !it.loading }
        return login
    }

    @Test
    fun theSignedInAccountsSignInMethodsShowAsTheAccountPageLoadedThem() {
        server.addAccount("ana@example.org", "+8613800000000", "first-secret")
        page { it.copy(phone = null) }
        val texts = view.composer.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("ana@example.org", "+8613800000000")))
        // The absence of "Refreshing…" confirms that the loaded state, not a loading one, is on
        // screen.
        assertFalse(texts.toString(), texts.contains("Refreshing…"))
    }
}
