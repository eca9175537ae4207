package unnamed

import android.app.Application
import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import cn.brisarel.mobile.core.network.ApiClient
import cn.brisarel.mobile.core.network.NetworkFactory
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/** Membership (job 37) through the purchase manager: the reload on return from the wallet (a stand-in that never pays), and cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseManagerTest {
    private lateinit var server: ApiServer
    private lateinit var client: ApiClient
    private lateinit var service: ApiService
    private lateinit var repository: BillingRepository
    private lateinit var manager: PurchaseManager
    private val scope = CoroutineScope(Dispatchers.Default)
    private val current = { true }
    private val personalMonth = MembershipItem(MembershipPlan.PERSONAL, BillingPeriod.MONTH)
    private var membershipRefreshes = 0

    @Before
    fun start() {
        server = ApiServer(0, true)
        server.pointHostHere()
        server.addAccount("ana@example.org", null, "first-secret")
        client = NetworkFactory.create(ApiConfig("https://api.product.example/"), ClientContextHeaders("android", 7, UUID.randomUUID().toString()))
        val login = runBlocking { String(client.sendRequest("POST", "/api/auth/user/login", """{"email":"ana@example.org","password":"first-secret"}""", emptyMap())) }
        client.csrfStore.store(Regex("\"csrf_token\":\"(\\w+)\"").find(login)!!.groupValues[1])
        service = ApiService(client, 5)
        repository = BillingRepository(service, 1)
        manager = PurchaseManager(repository, Unit, scope, { current }, { true }, object : Action { override fun invoke(): Any = Unit }, { membershipRefreshes++ })
    }

    @After
    fun stop() {
        scope.cancel()
        client.close()
        server.close()
    }

    /** As the return from the wallet does: the session's order, then its payment. */
    private fun reload(session: PurchaseSession) = runBlocking {
        manager.loadOrder(session, current)?.let { manager.verifyPayment(session, it, current) }
    }

    @Test
    fun afterTheWalletReturnsTheOrderReloadsUnpaidAndTheMembershipStaysOff() {
        val order = runBlocking { repository.purchase(PurchaseRequest(personalMonth), current) }
        runBlocking { service.send("POST", "/api/user/billing/orders/${order.id}/payments", """{"channel":"wechat"}""") }
        reload(PurchaseSession(personalMonth, PurchaseChannel.WECHAT, true))
        val state = manager.uiState.value
        assertEquals(listOf(order.id, TransactionState.PENDING_PAYMENT), listOf(state.order!!.id, state.order!!.state))
        assertEquals(listOf(OrderState.UNPAID, false), listOf(state.payment!!.state, state.payment!!.paid))
        assertEquals(0, membershipRefreshes)
        // A payment through another wallet than the session's is not this purchase's.
        try {
            reload(PurchaseSession(personalMonth, PurchaseChannel.ALIPAY, true))
            fail("another wallet's payment applied")
        } catch (e: OrderMismatchException) {
        }
    }

    @Test
    fun aCancelledOrderIsNotReloadedAsTheOpenOne() {
        val session = PurchaseSession(personalMonth, PurchaseChannel.WECHAT, true)
        val order = runBlocking { repository.purchase(PurchaseRequest(personalMonth), current) }
        runBlocking { service.send("POST", "/api/user/billing/orders/${order.id}/payments", """{"channel":"wechat"}""") }
        reload(session)
        runBlocking { repository.cancelOrder(order.id, System.currentTimeMillis(), current) }
        // The order shown can't just vanish...
        try {
            reload(session)
            fail("an applied order was lost silently")
        } catch (e: OrderMismatchException) {
        }
        // ...and once reset, the expected order is reported unknown.
        manager.reset()
        reload(session)
        assertNull(manager.uiState.value.order)
        assertEquals(OrderNotice.UNKNOWN, manager.uiState.value.orderState)
        assertEquals(0, membershipRefreshes)
    }
}
