/*
 * Creates a pending membership order through BillingRepository, then drives MembershipOrdersStore
 * with reload, select, openCancel, keepOrder and confirmCancel while watching its state flow. The
 * store runs on the runBlocking scope of each test. accountId is set to "ana" before the first
 * reload, and the ChallengeValidator accepts only that same value.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.core.model.BillingPeriod
import cn.brisarel.mobile.core.model.MembershipPlan
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The orders list of the membership screen (TaskDispatcher kinds 18-23 act on it), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MembershipOrdersStoreTest : SignedInFixture() {
    private lateinit var repository: BillingRepository
    /**
     * Always returns true; it is passed as the check to the repository's calls and, wrapped in
     * another lambda, to the store.
     */
    private val current = { true }

    @Before
    fun start() {
        repository = BillingRepository(ApiService(client, 5), 1)
    }

    @Test
    fun theListShowsThePendingOrderWhoseConfirmedCancelCancelsIt() = runBlocking {
        val order = repository.purchase(PurchaseRequest(MembershipItem(MembershipPlan.PERSONAL, BillingPeriod.MONTH)), current)
        // Counts the calls of the store's callback; exactly one is expected after the confirmed
        // cancel.
        var settled = 0
        val store = MembershipOrdersStore(repository, this, { current }, { settled++ }, ChallengeValidator { it == "ana" })
        store.accountId = "ana"
        store.reload()
        // Waits until page 1 has loaded and loading is false.
        val loaded = withTimeout(10_000) { store.state.first { it.page == 1 && !it.loading } }
        assertEquals(order.id, loaded.pendingTransaction?.id)
        assertFalse(loaded.hasMore())

        // The cancel asks first; keeping the order closes the question and cancels nothing.
        store.openCancel()
        // With nothing selected, openCancel leaves confirmTarget null, so there is nothing to
        // confirm.
        assertNull(store.state.value.confirmTarget)
        store.select(order.id)
        store.openCancel()
        assertEquals(order, store.state.value.confirmTarget)
        store.keepOrder()
        assertNull(store.state.value.confirmTarget)
        store.openCancel()
        store.confirmCancel()
        // The cancel runs in the background; the test waits for confirming to turn false before
        // reading the result.
        withTimeout(10_000) { store.state.first { !it.confirming } }
        assertNull(store.state.value.pendingTransaction)
        assertEquals(TransactionState.CANCELLED, store.state.value.orders.single().state)
        assertEquals(1, settled)
        // The server's copy of the order is cancelled too, not only the store's list.
        assertEquals(TransactionState.CANCELLED, repository.fetchOrderById(order.id, current).state)
    }

    @Test
    fun aReloadDuringTheConfirmedCancelLeavesTheConfirmationEnded() = runBlocking {
        val order = repository.purchase(PurchaseRequest(MembershipItem(MembershipPlan.PERSONAL, BillingPeriod.MONTH)), current)
        val store = MembershipOrdersStore(repository, this, { current }, { }, ChallengeValidator { it == "ana" })
        store.accountId = "ana"
        store.reload()
        withTimeout(10_000) { store.state.first { it.page == 1 && !it.loading } }
        store.select(order.id)
        store.openCancel()
        store.confirmCancel()
        // A reload started while the cancel is still confirming. The wait needs both flags false,
        // and the server must still show the order as cancelled.
        store.reload()
        withTimeout(10_000) { store.state.first { !it.confirming && !it.loading } }
        assertEquals(TransactionState.CANCELLED, repository.fetchOrderById(order.id, current).state)
    }
}
