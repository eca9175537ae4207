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
    private val current = { true }

    @Before
    fun start() {
        repository = BillingRepository(ApiService(client, 5), 1)
    }

    @Test
    fun theListShowsThePendingOrderAndItsConfirmationSeesItSettled() = runBlocking {
        val order = repository.purchase(PurchaseRequest(MembershipItem(MembershipPlan.PERSONAL, BillingPeriod.MONTH)), current)
        var settled = 0
        val store = MembershipOrdersStore(repository, this, { current }, { settled++ }, ChallengeValidator { it == "ana" })
        store.accountId = "ana"
        store.reload()
        val loaded = withTimeout(10_000) { store.state.first { it.page == 1 && !it.loading } }
        assertEquals(order.id, loaded.pendingTransaction?.id)
        assertFalse(loaded.hasMore())

        // Settled elsewhere (here cancelled): the confirmation reads the order again and it is no longer pending.
        repository.cancelOrder(order.id, System.currentTimeMillis(), current)
        SyncRequest("ana", store, order, null, 2).invoke(this)
        assertNull(store.state.value.pendingTransaction)
        assertEquals(TransactionState.CANCELLED, store.state.value.orders.single().state)
        assertEquals(1, settled)
    }
}
