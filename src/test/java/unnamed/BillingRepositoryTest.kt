/*
 * Exercises BillingRepository over an ApiService built on the fixture's client: it places a
 * monthly personal membership order, then reads, cancels, continues and lists it. Every repository
 * call takes the current lambda, which answers true. In aChangedSessionSendsNothing a lambda
 * answering false must stop the purchase before anything is logged. The server's log size and its
 * error codes show what was or was not sent.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Membership orders through the app's billing repository, against the server stand-in (no payment completes). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRepositoryTest : SignedInFixture() {
    private lateinit var service: ApiService
    private lateinit var repository: BillingRepository
    /**
     * A session check that answers true. Passing { false } instead makes purchase throw
     * IllegalStateException before sending.
     */
    private val current = { true }
    /**
     * The one purchase every test uses: the PERSONAL plan billed by MONTH.
     */
    private val personalMonth = PurchaseRequest(MembershipItem(MembershipPlan.PERSONAL, BillingPeriod.MONTH))

    @Before
    fun start() {
        service = ApiService(client, 5)
        repository = BillingRepository(service, 1)
    }

    @Test
    fun anOrderStaysPendingAfterTheWalletReturnsAndIsListed() {
        val order = runBlocking { repository.purchase(personalMonth, current) }
        assertEquals(TransactionState.PENDING_PAYMENT, order.state)
        // The checkout starts a WeChat payment (its wallet is a stand-in that never pays).
        runBlocking { service.send("POST", "/api/user/billing/orders/${order.id}/payments", """{"channel":"wechat"}""") }
        // Back from the wallet: the payment is unpaid, the order reloads pending, and the same purchase continues it.
        val payment = runBlocking { repository.fetchOrderStatus(order.id, current) }
        // A payment has been started and nothing is paid, so the payment reads as UNPAID on the
        // WECHAT channel with paid false.
        assertEquals(listOf(OrderState.UNPAID, PurchaseChannel.WECHAT, false), listOf(payment.state, payment.channel, payment.paid))
        assertEquals(TransactionState.PENDING_PAYMENT, runBlocking { repository.fetchOrderById(order.id, current) }.state)
        // purchaseIgnoringNotFound returns the existing pending order, matched by id, rather than
        // a new one.
        assertEquals(order.id, runBlocking { repository.purchaseIgnoringNotFound(personalMonth, current) }?.id)
        // Page 1 lists only this order and a total of 1, so the continued purchase created no
        // second order.
        val page = runBlocking { repository.fetchPage(1, current) }
        assertEquals(listOf(order.id), page.items.map { it.id })
        assertEquals(1, page.total)
    }

    @Test
    fun aCancelledOrderCannotBeCancelledAgainNorContinued() {
        val order = runBlocking { repository.purchase(personalMonth, current) }
        // The deadline is taken just before cancelling; the cancellation's timestamp must not be
        // earlier than it.
        val deadline = System.currentTimeMillis()
        val cancelled = runBlocking { repository.cancelOrder(order.id, deadline, current) }
        assertEquals(TransactionState.CANCELLED, cancelled.state)
        assertTrue(cancelled.timestamp >= deadline)
        try {
            runBlocking { repository.cancelOrder(order.id, deadline, current) }
            fail("cancelled twice")
        } catch (e: ApiException) {
            assertEquals(ServerErrorCode("order_state_invalid"), e.serverError)
        }
        // A cancelled order is not continued: purchaseIgnoringNotFound gives null.
        assertNull(runBlocking { repository.purchaseIgnoringNotFound(personalMonth, current) })
    }

    @Test
    fun aCancellationOlderThanItsDeadlineIsAnInvalidAnswer() {
        val order = runBlocking { repository.purchase(personalMonth, current) }
        try {
            // With a deadline an hour ahead, the server's cancellation time is older than the
            // deadline, and the repository rejects the answer as an InvalidResponseException.
            runBlocking { repository.cancelOrder(order.id, System.currentTimeMillis() + 3_600_000L, current) }
            fail("took a cancellation from before the request")
        } catch (e: InvalidResponseException) {
        }
        try {
            // A deadline of 0 is refused with IllegalArgumentException.
            runBlocking { repository.cancelOrder(order.id, 0L, current) }
            fail("sent a cancellation without a deadline")
        } catch (e: IllegalArgumentException) {
        }
    }

    @Test
    fun aChangedSessionSendsNothing() {
        // The count of logged requests before the attempt must be unchanged after it.
        val before = server.log.size
        try {
            runBlocking { repository.purchase(personalMonth) { false } }
            fail("ordered for a stale session")
        } catch (e: IllegalStateException) {
            assertEquals("Purchase session changed", e.message)
        }
        assertEquals(before, server.log.size)
    }
}
