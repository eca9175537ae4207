/*
 * Runs the sign-out cleanup: each holder's value is read and cast to its store type, and the
 * companion's cleanup then clears each store's signed-in state and waits for the image translation
 * pages to be released. Any empty holder or failed release ends the run with an exception.
 */
package unnamed

import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager as OfflineOcrEngine
import kotlinx.coroutines.withContext
import unnamed.CheckoutController as ManualPaymentStore
import unnamed.SessionRefresher as MembershipCatalogStore

/**
 * AppBootstrap's sign-out cleanup (kind 2), built with the graph's holders that are filled after it: the membership
 * catalog, orders, purchase and manual payment stores, the audio input view model and the image translation features.
 * The auth session manager runs it after a session ends; its bodies and the ones of the other blocks are below.
 */
class OfflineOcrRunner(
    private val catalogHolder: JobHolder,
    private val ordersHolder: JobHolder,
    private val purchaseHolder: JobHolder,
    private val paymentHolder: JobHolder,
    private val audioInputHolder: JobHolder,
    private val imageTranslationHolder: JobHolder,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // runBlocking blocks the calling thread until invoke finishes, and any exception from
        // invoke is thrown out of run.
        kotlinx.coroutines.runBlocking { invoke() }
    }

    suspend fun invoke() {
        // Only kind 2 is handled; any other kind throws IllegalStateException before any holder is
        // read.
        check(kind == 2) { "Unknown cleanup kind" }
        cleanup(
            filled(catalogHolder, "membershipCatalogStore") as MembershipCatalogStore,
            filled(ordersHolder, "membershipOrdersStore") as MembershipOrdersStore,
            filled(purchaseHolder, "membershipPurchaseStore") as PurchaseManager,
            filled(paymentHolder, "manualPaymentStore") as ManualPaymentStore,
            filled(audioInputHolder, "audioInputViewModel") as AudioRecordingViewModel,
            filled(imageTranslationHolder, "imageTranslationFeatures") as OcrSessionManager,
        )
    }

    /**
     * An empty holder throws the same exception a read of an uninitialized lateinit property
     * would, naming that property.
     */
    private fun filled(holder: JobHolder, name: String): Any =
        holder.value ?: throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    companion object {
    internal suspend fun cleanup(
        membershipCatalogStore: MembershipCatalogStore,
        membershipOrdersStore: MembershipOrdersStore,
        membershipPurchaseStore: PurchaseManager,
        manualPaymentStore: ManualPaymentStore,
        audioInputViewModel: AudioRecordingViewModel,
        imageTranslationFeatures: OcrSessionManager,
    ) {
        // Guarded stores are reset only when their field was set, so a second cleanup after
        // sign-out skips them; the field is cleared before the reset call.
        if (membershipCatalogStore.token != null) {
            membershipCatalogStore.token = null
            membershipCatalogStore.reset()
        }
        if (membershipOrdersStore.accountId != null) {
            membershipOrdersStore.accountId = null
            membershipOrdersStore.reload()
        }
        membershipPurchaseStore.setProductId(null)
        if (manualPaymentStore.sessionId != null) {
            manualPaymentStore.sessionId = null
            manualPaymentStore.reset()
        }
        audioInputViewModel.reset()
        // awaitAll clears the current key and waits for every page's release job, restarting a
        // failed one once; false means a release still failed.
        if (!imageTranslationFeatures.awaitAll()) {
            error("Image translation local cleanup failed")
        }
    }
}
}

