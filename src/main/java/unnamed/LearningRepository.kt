package unnamed

import android.content.res.AssetManager
import cn.brisarel.mobile.feature.learning.offline.OfflinePhrase
import cn.brisarel.mobile.feature.learning.offline.OfflinePhraseCatalog
import cn.brisarel.mobile.feature.learning.offline.PhraseCategory

/**
 * The offline phrasebook (tab Learning): the catalog bundled as assets/offline_phrases.json, read once and held to
 * its rules, and its phrases by category and search text. A phrase matches a text when its Chinese, its Lao or one
 * of its keywords holds that text, each compared in the catalog's normal form (normalizeText).
 */
class LearningRepository(private val assets: AssetManager) {
    val catalog: OfflinePhraseCatalog by lazy {
        val json = assets.open(CATALOG_ASSET).use { it.readBytes().decodeToString() }
        val adapter = kt4(ht4().apply { add(AdapterFactories(5)) }).adapter(OfflinePhraseCatalog::class.java)
        adapter.fromJson(json)!!.validate()
    }

    /** The phrases of category (all with null) that match query; a blank query matches every phrase. */
    fun phrases(category: PhraseCategory?, query: String): List<OfflinePhrase> {
        val text = normalizeText(query)
        return catalog.phrases.filter { phrase ->
            (category == null || phrase.category == category) &&
                (text.isEmpty() || (listOf(phrase.chinese, phrase.lao) + phrase.keywords).any { normalizeText(it).contains(text) })
        }
    }

    companion object {
        const val CATALOG_ASSET = "offline_phrases.json"
    }
}
