package unnamed

import android.app.Application
import cn.brisarel.mobile.core.network.NetworkFactory
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.auth.AuthRepository
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/** The account page's view model: its start (the binding page, job 15) and the one-time code's rate-limit lock. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {
    private lateinit var server: ApiServer
    private lateinit var api: AuthApi
    private val installation = UUID.randomUUID().toString()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val reauthentications = AtomicInteger()

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        server = ApiServer(0, true)
        server.pointHostHere()
        api = AuthApi(ApiService(NetworkFactory.create(ApiConfig("https://api.product.example/"), ClientContextHeaders("android", 7, installation)), 0))
    }

    @After
    fun stop() {
        scope.cancel()
        api.client.apiClient.close()
        server.close()
    }

    private fun viewModel(): LoginViewModel {
        val deviceKeys = DelegateHolder().apply { delegate = DeviceKeyManager(installation) }
        val repository = AuthRepository(api, deviceKeys, DeviceIdentity(installation, "cn.brisarel.mobile", "ab".repeat(32), 7))
        return LoginViewModel(repository, scope, { true }, lh2 { null }, object : Action {
            override fun run(): Any? {
                reauthentications.incrementAndGet()
                return null
            }
        })
    }

    private fun LoginViewModel.awaitState(test: (IdentityManagementState) -> Boolean): IdentityManagementState =
        runBlocking { withTimeout(10_000) { stateFlow.first { test(it as IdentityManagementState) } as IdentityManagementState } }

    private fun signedInAccount(): IdentityInfo = runBlocking {
        api.login("ana@example.org", "first-secret")
        (api.getSession() as AuthResult.Success).identity
    }

    @Test
    fun theAccountPageStartsWithTheSessionsAccountAndTheConfig() {
        server.addAccount("ana@example.org", null, "first-secret")
        val account = signedInAccount()
        val viewModel = viewModel()
        viewModel.startLogin(account)
        val state = viewModel.awaitState { !it.loading }
        assertEquals(account, state.account)
        assertTrue(state.config!!.phoneBindingEnabled)
        assertEquals(null, state.message)
    }

    @Test
    fun anAccountPageOfAnotherAccountAsksForSignInAgain() {
        server.addAccount("ana@example.org", null, "first-secret")
        val account = signedInAccount()
        val viewModel = viewModel()
        viewModel.startLogin(account.copy(userId = "u_someone_else"))
        runBlocking { withTimeout(10_000) { while (reauthentications.get() == 0) delay(20) } }
        assertEquals(null, viewModel.state.value.let { (it as IdentityManagementState).account })
    }

    @Test
    fun aRateLimitedCodeRequestLocksForTheServersRetryDelay() {
        server.addAccount("ana@example.org", null, "first-secret")
        val account = signedInAccount()
        val viewModel = viewModel()
        viewModel.startLogin(account)
        val started = viewModel.awaitState { !it.loading }
        val request = PhoneOtpRequest("+8613800000000", PhoneCountry.China, OtpPurpose.BindPhone, "zh-CN")
        runBlocking { api.requestPhoneOtp(request) }
        val refused = runBlocking { runCatching { api.requestPhoneOtp(request) }.exceptionOrNull() as ApiException }
        // The request under way when the refusal comes back.
        viewModel.stateFlow.value = IdentityManagementState.copy(started, null, null, null, null, null, null, null, null, true, false, 0, false, false, null, 32767 and 512.inv())
        LoginViewModel.handleError(viewModel, refused)
        val locked = viewModel.state.value as IdentityManagementState
        assertEquals("rate_limited", locked.message)
        assertTrue("locked for ${locked.resendSeconds} s", locked.resendSeconds in 55..60)
        // A refusal while no code is being asked for leaves the lock as it was.
        val other = viewModel()
        other.startLogin(account)
        other.awaitState { !it.loading }
        LoginViewModel.handleError(other, refused)
        assertEquals(0, (other.state.value as IdentityManagementState).resendSeconds)
        assertFalse(other.lockUntil > 0)
    }
}
