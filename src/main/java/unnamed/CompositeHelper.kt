package unnamed

import cn.brisarel.mobile.feature.translation.TranslationApiClient

/**
 * What the text translation controller works with: the translation client, the translation page store (the
 * graph's SharedHelper: the page DAO and the account's hash) and the stored source texts.
 */
class CompositeHelper(
    @JvmField val client: TranslationApiClient,
    @JvmField val pageStore: Any?,
    @JvmField val sourceRepository: TranslationLoader,
)
