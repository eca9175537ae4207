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
}
