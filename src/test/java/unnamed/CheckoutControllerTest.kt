/*
 * Calls CheckoutController.startPurchase for one channel, waits on the controller's state flow
 * until busy clears, then checks the error and the maps of payments and loading channels. The
 * controller gets a guard that passes and a ChallengeValidator that accepts only the id held in
 * signedIn. start() sets sessionId to the same value, so changing signedIn before a purchase makes
 * the validator refuse it. The scope runs on Dispatchers.Default and is cancelled after each test.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The manual payment (the payee's code of a channel) through CheckoutController and its source, the membership API's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutControllerTest : SignedInFixture() {
    private lateinit var controller: CheckoutController
    private val scope = CoroutineScope(Dispatchers.Default)
    private var signedIn = "ana"

    @Before
    fun start() {
        val guard: () -> Boolean = { true }
        controller = CheckoutController(CompositeLambda(ApiService(client, 5)), scope, { guard }, ChallengeValidator { it == signedIn })
        controller.sessionId = "ana"
    }

    @After
    fun stop() {
        scope.cancel()
    }

    /**
     * Blocks up to ten seconds for the first state that is not busy.
     */
    private fun settled() = runBlocking { withTimeout(10_000) { controller.state.first { !(it as CheckoutState).busy } as CheckoutState } }

    @Test
    fun aChannelTheServerRefusesEndsClosedWithNothingLoaded() {
        controller.startPurchase(PurchaseChannel.WECHAT)
        val end = settled()
        // The refused channel leaves PAYMENT_CLOSED with both maps empty.
        assertEquals(listOf(CheckoutError.PAYMENT_CLOSED, emptyMap<Any, Any>(), emptyMap<Any, Any>()), listOf(end.error, end.payments, end.loadingChannels))
    }

    @Test
    fun anotherAccountSignedInEndsTheSessionBeforeAnyLoad() {
        // The validator now refuses the session's id, so the purchase ends with SESSION_EXPIRED
        // and purchaseJob left null.
        signedIn = "bo"
        controller.startPurchase(PurchaseChannel.ALIPAY)
        val end = settled()
        assertEquals(listOf(CheckoutError.SESSION_EXPIRED, null), listOf(end.error, controller.purchaseJob))
    }
}
