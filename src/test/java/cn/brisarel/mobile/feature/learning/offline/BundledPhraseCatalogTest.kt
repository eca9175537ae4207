package cn.brisarel.mobile.feature.learning.offline

import android.app.Application
import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AdapterFactories
import unnamed.PhraseAudioPlayer
import unnamed.PhraseState
import unnamed.PlaybackMode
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

    /** A phrase spoken to its end is no longer heard, so the next tap speaks it again. */
    @Test
    fun aPhraseSpokenToItsEndIsSpokenAgainOnTheNextTap() {
        val app = RuntimeEnvironment.getApplication()
        val player = PhraseAudioPlayer(app).apply { textToSpeech = TextToSpeech(app, null) }
        val phrase = OfflinePhrase("taxi-airport", PhraseCategory.entries.first(), "请带我去机场。", "ກະລຸນາພາຂ້ອຍໄປສະໜາມບິນ.", emptyList())
        player.toggle(phrase, PlaybackMode.SPEECH)
        assertEquals(PhraseState("taxi-airport", PlaybackMode.SPEECH), player.state.value)
        val engine = shadowOf(player.textToSpeech)
        engine.utteranceProgressListener.onDone("taxi-airport")
        assertNull(player.state.value)
        engine.clearLastSpokenText()
        player.toggle(phrase, PlaybackMode.SPEECH)
        assertEquals("请带我去机场。", engine.lastSpokenText)
        assertEquals(PhraseState("taxi-airport", PlaybackMode.SPEECH), player.state.value)
    }
}
