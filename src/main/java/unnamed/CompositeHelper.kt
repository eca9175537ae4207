package unnamed

import cn.brisarel.mobile.feature.translation.TranslationApiClient
import kotlinx.coroutines.delay

/**
 * What the text translation controller works with: the translation client, the translation page store (the
 * graph's SharedHelper: the page DAO and the account's hash) and the stored source texts.
 */
class CompositeHelper(
    @JvmField val client: TranslationApiClient,
    @JvmField val pageStore: Any?,
    @JvmField val sourceRepository: TranslationLoader,
) {
    /**
     * The [poll]th read of the translation request [requestId] (GET /api/user/requests/{id}) that TranslateSourceBlock
     * makes: every read after the first waits the poll interval. ContinuationState is its frame.
     */
    suspend fun requestTranslationWithPriority(requestId: String, poll: Int): TranslationTask? {
        if (poll > 0) delay(TranslateSourceBlock.POLL_INTERVAL_MS)
        return client.fetchTranslationTask(requestId)
    }

    /**
     * Hands [collector] each item of [flow] whose key is one of the flow's matching keys, in order with its index,
     * and returns how many it handed on. CollectContinuation is its frame.
     */
    suspend fun collectMatchingItems(flow: ItemFlow, collector: ItemCollector): Int {
        val matchingKeys = flow.matchingKeys()
        var count = 0
        for ((index, item) in flow.items().withIndex()) {
            if (flow.keyOf(item) in matchingKeys) {
                collector.emit(index, item)
                count++
            }
        }
        return count
    }

    /**
     * The suspend body CollectionSuspendCoroutine re-enters (an OCR observation's collection walked into text and items
     * with their start, end and count): no file holds it or calls it, so it is not in the build.
     */
    fun resumeCollect(frame: CollectionSuspendCoroutine): Any? = throw IllegalStateException("CompositeHelper.resumeCollect is not in the build")
}

/** Keyed items that CompositeHelper.collectMatchingItems walks: the keys it keeps, the items, and each item's key. */
interface ItemFlow {
    fun matchingKeys(): Set<Any?>

    suspend fun items(): Collection<Any?>

    fun keyOf(item: Any?): Any?
}

/** Takes the items CompositeHelper.collectMatchingItems keeps, each with its index among the flow's items. */
fun interface ItemCollector {
    suspend fun emit(index: Int, item: Any?)
}
