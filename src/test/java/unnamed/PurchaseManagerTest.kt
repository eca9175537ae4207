/*
 * Tests PurchaseManager's checkout, its reload on return, its gates and cancellation, using a
 * signed-in client. start builds an ApiService, a BillingRepository over it, and the manager. The
 * manager gets scope, a session guard that never changes, a check that always passes, a gate that
 * reads purchasesOpen, and a callback that counts membership refreshes. Tests drive it with
 * setProductId, startCheckout and startLoading, wait for uiState to stop loading, and check the
 * server side through the repository. reload replays the return path with loadOrder then
 * verifyPayment; when the order or payment does not match the session, it throws
 * OrderMismatchException.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import cn.brisarel.mobile.feature.home.DashboardRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Membership through the purchase manager: the checkout through a wallet (a stand-in that never pays), the reload on return, and cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseManagerTest : SignedInFixture() {
    private lateinit var service: ApiService
    private lateinit var repository: BillingRepository
    private lateinit var manager: PurchaseManager
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The session guard: a function that always reports the session as current, passed to each
     * call that takes a guard.
     */
    private val current = { true }
    private val personalMonth = MembershipItem(MembershipPlan.PERSONAL, BillingPeriod.MONTH)
    /**
     * Incremented by the manager's refresh callback. The tests that read it expect 0, because no
     * order is ever paid.
     */
    private var membershipRefreshes = 0
    /**
     * Read by the purchase gate; one test sets it false to close the gate before a checkout.
     */
    private var purchasesOpen = true

    @Before
    fun start() {
        service = ApiService(client, 5)
        repository = BillingRepository(service, 1)
        // After scope come, in order, the guard provider, a check that always returns true, the
        // purchase gate and the refresh counter.
        manager = PurchaseManager(repository, SharedHelper(), scope, { current }, { true }, object : Action { override fun invoke(): Any = purchasesOpen }, object : Action { override fun invoke(): Any = membershipRefreshes++ })
    }

    @After
    fun stop() {
        // Cancelling the scope stops any checkout or load still running from outliving the test.
        scope.cancel()
    }

    /** As the return from the wallet does: the session's order, then its payment. */
    private fun reload(session: PurchaseSession) = runBlocking {
        // verifyPayment runs only when loadOrder returns an order; a null order ends the reload
        // without checking any payment.
        manager.loadOrder(session, current)?.let { manager.verifyPayment(session, it, current) }
    }

    /**
     * Waits up to 10 seconds for the first state that is not loading.
     */
    private fun awaitLoaded() = runBlocking { withTimeout(10_000) { manager.uiState.first { !it.loading } } }

    @Test
    fun aWeChatCheckoutAwaitsTheReturnWhoseReloadShowsTheOrderUnpaid() {
        manager.setProductId("ana")
        manager.startCheckout(personalMonth, PurchaseChannel.WECHAT)
        val handedOff = awaitLoaded()
        // The order is created and handed to WeChat, and the manager then waits for the user to
        // return.
        assertEquals(PurchaseStep.AWAITING_RETURN, handedOff.step)
        assertEquals(PurchaseChannel.WECHAT, handedOff.pendingPayment)
        // Back from the wallet, as MainActivity.onResume starts it.
        manager.startLoading(LoadPurchaseAction(manager, null, 1))
        val back = awaitLoaded()
        // The reload finds the same order still pending payment, with its WeChat payment unpaid,
        // so the step stays at awaiting return.
        assertEquals(listOf(handedOff.order!!.id, TransactionState.PENDING_PAYMENT), listOf(back.order!!.id, back.order!!.state))
        assertEquals(listOf(OrderState.UNPAID, false, PurchaseChannel.WECHAT), listOf(back.payment!!.state, back.payment!!.paid, back.payment!!.channel))
        assertEquals(PurchaseStep.AWAITING_RETURN, back.step)
        // Nothing was paid, so membership is neither refreshed nor present on the dashboard.
        assertEquals(0, membershipRefreshes)
        assertNull(runBlocking { DashboardRepository(service).loadMembership() }.current)
        // A payment through another wallet than the session's is not this purchase's.
        try {
            reload(PurchaseSession(personalMonth, PurchaseChannel.ALIPAY, true))
            fail("another wallet's payment applied")
        } catch (e: OrderMismatchException) {
        }
    }

    @Test
    fun aBlockedCheckoutMakesNoNewOrderAndHandsNothingToTheWallet() {
        manager.setProductId("ana")
        // Blocking happens before the checkout, so no order is made and the state carries the
        // blocked notice instead.
        manager.blockNewOrders()
        manager.startCheckout(personalMonth, PurchaseChannel.ALIPAY)
        val state = awaitLoaded()
        assertEquals(listOf(PurchaseStep.IDLE, null, OrderNotice.NEW_ORDER_BLOCKED), listOf(state.step, state.order, state.orderState))
        assertNull(runBlocking { repository.purchaseIgnoringNotFound(PurchaseRequest(personalMonth), current) })
    }

    @Test
    fun aClosedPurchaseGateStartsNoCheckout() {
        manager.setProductId("ana")
        // The gate is closed before startCheckout, and the state stays exactly at its default, not
        // even loading.
        purchasesOpen = false
        manager.startCheckout(personalMonth, PurchaseChannel.WECHAT)
        assertEquals(PurchaseState(), manager.uiState.value)
        assertNull(runBlocking { repository.purchaseIgnoringNotFound(PurchaseRequest(personalMonth), current) })
    }

    @Test
    fun aSecondOpenOrderIsRefusedAndAReloadAfterTheCancelStartsOver() {
        manager.setProductId("ana")
        manager.startCheckout(personalMonth, PurchaseChannel.WECHAT)
        val first = awaitLoaded().order!!
        // The server keeps one open order: another product's checkout fails, and says why.
        manager.startCheckout(MembershipItem(MembershipPlan.LEGAL_PRO, BillingPeriod.YEAR), PurchaseChannel.ALIPAY)
        // The server's refusal reaches the state as an ApiException whose error is a
        // ServerErrorCode with code order_state_invalid.
        assertEquals("order_state_invalid", ((awaitLoaded().failure as ApiException).error as ServerErrorCode).code)
        // Checking out the first plan again returns the open order with no failure.
        manager.startCheckout(personalMonth, PurchaseChannel.WECHAT)
        assertEquals(listOf(first.id, null), awaitLoaded().let { listOf(it.order!!.id, it.failure) })
        // Cancelled in the orders list: the reload on return finds no open order, and the purchase starts over.
        runBlocking { repository.cancelOrder(first.id, System.currentTimeMillis(), current) }
        // This is the same load action used on return; with the order cancelled, it leaves the
        // default state.
        manager.startLoading(LoadPurchaseAction(manager, null, 1))
        assertEquals(PurchaseState(), awaitLoaded())
    }

    @Test
    fun aLoadWhoseSessionEndsMeanwhileClearsTheStateAndTheNextLoadRuns() {
        var signedIn = true
        // This manager's guard reads signedIn, so the test can end the session while a load is
        // suspended.
        val manager = PurchaseManager(repository, SharedHelper(), scope, { { signedIn } }, { true }, object : Action { override fun invoke(): Any = true }, object : Action { override fun invoke(): Any = Unit })
        manager.setProductId("ana")
        val gate = CompletableDeferred<Unit>()
        // The load suspends on gate, and the session ends before it resumes.
        manager.startLoading { _, _ -> gate.await() }
        signedIn = false
        gate.complete(Unit)
        // A load that outlived its session ends in the default state instead of its own result.
        assertEquals(PurchaseState(orderState = null), runBlocking { withTimeout(10_000) { manager.uiState.first { !it.loading } } })
        signedIn = true
        val ran = CompletableDeferred<Unit>()
        // A later load still runs, showing that the ended load left nothing that blocks the next
        // one.
        manager.startLoading { _, _ -> ran.complete(Unit) }
        runBlocking { withTimeout(10_000) { ran.await() } }
    }

    @Test
    fun aCancelledOrderIsNotReloadedAsTheOpenOne() {
        val session = PurchaseSession(personalMonth, PurchaseChannel.WECHAT, true)
        // The order is made through the repository and paid over the raw payments endpoint,
        // without using the manager's checkout.
        val order = runBlocking { repository.purchase(PurchaseRequest(personalMonth), current) }
        runBlocking { service.send("POST", "/api/user/billing/orders/${order.id}/payments", """{"channel":"wechat"}""") }
        // The first reload takes this order in as the manager's current one.
        reload(session)
        // The order is cancelled on the server while the manager still shows it.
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
