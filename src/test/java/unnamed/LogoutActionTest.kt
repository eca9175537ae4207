package unnamed

import android.app.Activity
import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.profile.ProfileApi
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile's account security slot: the account page starts for the signed-in account and shows what it loaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutActionTest {
    private val installation = UUID.randomUUID().toString()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val server = TestBackend.server(false)
    private val client = TestBackend.client(installation)

    @After
    fun stop() {
        scope.cancel()
        client.close()
        server.close()
    }

    @Test
    fun theSignedInAccountsSignInMethodsShowAsTheAccountPageLoadedThem() {
        AndroidKeyStoreStandIn.install()
        server.addAccount("ana@example.org", "+8613800000000", "first-secret")
        val api = AuthApi(ApiService(client, 0))
        val account = runBlocking {
            api.login("ana@example.org", "first-secret")
            (api.getSession() as AuthResult.Success).identity
        }
        val login = LoginViewModel(
            TestBackend.authRepository(api, installation),
            scope, { true }, lh2 { it },
            object : Action {
                override fun run(): Any? = null
            },
        )
        val privacy = PrivacyViewModel(PrivacyPreferences(ProfileApi(ApiService(client, 7)), null, null), scope, SessionCheckProvider { { true } })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = ComposeView(activity)
        // The profile hands the slot the account it knows, here without the phone the server holds.
        view.setContent(ComposableContent2(LogoutAction(privacy, account.copy(phone = null), null, login, 4), true, 1))
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { withTimeout(10_000) { login.stateFlow.first { !(it as IdentityManagementState).loading } } }
        shadowOf(Looper.getMainLooper()).idle()

        val texts = view.composer.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("ana@example.org", account.phone)))
        assertFalse(texts.toString(), texts.contains("Refreshing…"))
    }
}
