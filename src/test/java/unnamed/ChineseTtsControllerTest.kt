/*
 * Checks ChineseTtsController against Robolectric's TextToSpeech shadow. The test completes the
 * engine's init by hand, then speaks text and fires utterance callbacks to see what reaches the
 * controller's state flow. initialize is started undispatched on an unconfined scope, so the
 * returned Deferred stays active until onInit is called. stop resets ShadowTextToSpeech, clearing
 * the language availability a test added.
 */
package unnamed

import android.app.Application
import android.speech.tts.TextToSpeech
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** The Chinese side of a translation spoken by the device's engine, through ChineseTtsController. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChineseTtsControllerTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val holder = RxUtils(RuntimeEnvironment.getApplication())
    private val controller = ChineseTtsController(holder)

    @After
    fun stop() {
        scope.cancel()
        ShadowTextToSpeech.reset()
    }

    /**
     * CoroutineStart.UNDISPATCHED runs initialize on the calling thread until it first suspends,
     * so holder.ttsEngine is already set when this returns.
     */
    private fun initialize(generation: Long) = scope.async(start = CoroutineStart.UNDISPATCHED) {
        controller.initialize(generation)
    }

    @Test
    fun theChineseTextIsSpokenOnceTheEngineHasTheVoiceAndItsEndIsReported() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        val events = mutableListOf<Any?>()
        scope.launch { controller.stateFlow.flow.collect { events.add(it) } }
        val start = initialize(7)
        val engine = holder.ttsEngine as TextToSpeech
        assertTrue(start.isActive)
        shadowOf(engine).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(TtsAvailability.AVAILABLE, start.getCompleted())
        assertEquals(true, holder.readyState.value)

        // Generation 6 is older than the initialized 7, so the engine is given nothing to speak.
        controller.speakFrom(6, "旧的")
        assertNull(shadowOf(engine).lastSpokenText)
        controller.speakFrom(7, "你好，朋友")
        assertEquals("你好，朋友", shadowOf(engine).lastSpokenText)
        // The tag of the current utterance; an onDone for any other tag adds no event.
        val tag = controller.utteranceTag
        shadowOf(engine).utteranceProgressListener.onDone("sample-tts-6-1")
        assertTrue(events.isEmpty())
        shadowOf(engine).utteranceProgressListener.onDone(tag)
        val end = events.single() as ChineseTtsProgress
        assertEquals(7L, end.id)
        // The end event carries generation 7 and offset 5, the length of the spoken five-character
        // text.
        assertEquals(5L, end.offset)

        // A failed utterance is reported as such.
        controller.speakFrom(7, "再见")
        shadowOf(engine).utteranceProgressListener.onError(controller.utteranceTag)
        assertEquals(7L, (events.last() as SynthesisFailedState).generation)
    }

    @Test
    fun withoutAChineseVoiceTheStartSaysSoAndACancelledStartDropsTheEngine() {
        val start = initialize(1)
        shadowOf(holder.ttsEngine as TextToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(TtsAvailability.LOCAL_VOICE_UNAVAILABLE, start.getCompleted())
        // A second initialize completes without another onInit call and gives the same answer.
        assertEquals(TtsAvailability.LOCAL_VOICE_UNAVAILABLE, initialize(2).getCompleted())

        // Clearing the engine makes initialize create a new one. Cancelling while it waits for
        // onInit shuts that engine down and empties the holder.
        holder.ttsEngine = null
        val waiting = initialize(3)
        val engine = holder.ttsEngine as TextToSpeech
        waiting.cancel()
        assertNull(holder.ttsEngine)
        assertTrue(shadowOf(engine).isShutdown)
    }
}
