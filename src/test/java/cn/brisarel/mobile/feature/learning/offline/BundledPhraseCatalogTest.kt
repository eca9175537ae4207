package cn.brisarel.mobile.feature.learning.offline

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AdapterFactories
import unnamed.ht4
import unnamed.kt4

/** The phrasebook bundled with the app: its catalog keeps the catalog's rules, and each phrase has its audio file, which the player opens by the phrase's id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BundledPhraseCatalogTest {
    @Test
    fun theBundledCatalogIsValidAndEachPhraseHasItsAudio() {
        val assets = RuntimeEnvironment.getApplication().assets
        val json = assets.open("offline_phrases.json").use { it.readBytes().decodeToString() }
        val catalog = kt4(ht4().apply { addLast(AdapterFactories(5)) }).a(OfflinePhraseCatalog::class.java).fromJson(json)!!.validate()
        assertEquals(PhraseCategory.entries.toSet(), catalog.phrases.map { it.category }.toSet())
        assertEquals(catalog.phrases.map { "${it.id}.m4a" }.toSet(), assets.list("offline_phrase_audio")!!.toSet())
    }
}
