/*
 * Drives TranslationPlaybackController with a ChineseTtsController over Robolectric's TextToSpeech
 * shadow and checks what the engine speaks, the controller's state and the platform playback
 * service it starts. Each test makes the shadow engine report simplified Chinese as available,
 * then fires the engine's init callback by hand before calling startPlayback. Engine callbacks
 * (onDone, onError) are fed back by utterance tag, and the tests check that only the current
 * utterance's tag moves progress. The unconfined scope and the shadow's static settings are shared
 * by the tests and torn down after each one.
 */
package unnamed

import android.app.Application
import android.speech.tts.TextToSpeech
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/** Playback, the Chinese side: a translation's Chinese text spoken through the playback controller and the device's engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationPlaybackControllerTest {
    /**
     * With Dispatchers.Unconfined, coroutines the controller launches start at once on the calling
     * thread, so state is already updated when the assertions read it.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        // The controller's coroutines are cancelled so they don't outlive the test.
        scope.cancel()
        // ShadowTextToSpeech keeps its language availability and instances in static state, which
        // would otherwise carry into the next test.
        ShadowTextToSpeech.reset()
    }

    @Test
    fun theChineseTextIsSpokenAndThePlaybackServiceStartedForIt() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        val app = RuntimeEnvironment.getApplication()
        val holder = RxUtils(app)
        val player = DelegateHolder().apply { delegate = ChineseTtsController(holder) }
        val controller = TranslationPlaybackController(player, SharedHelper(), ApplicationHelper(app), scope, { true }, null)
        // Robolectric doesn't call the init listener on its own, so success is reported here
        // before any playback starts.
        shadowOf(holder.ttsEngine as TextToSpeech).onInitListener.onInit(TextToSpeech.SUCCESS)
        val requestId = UUID.randomUUID().toString()

        controller.startPlayback(TextSource(requestId, "翻译", TextPair("你好，朋友", "ສະບາຍດີ")), TextLanguage.CHINESE)

        assertEquals("你好，朋友", shadowOf(holder.ttsEngine as TextToSpeech).lastSpokenText)
        val playing = controller.state.value as PlaybackState.Playing
        // Progress is counted in characters: "你好，朋友" has five, so playback starts at 0 of 5.
        assertEquals(PlaybackProgress(0L, 5L, ProgressUnit.SCALARS), playing.progress)
        assertEquals(PlatformPlaybackStatus.PLAYING, controller.platformPlayback.value!!.phase)
        // The started service intent carries the PLAY action, the request's id and its generation.
        // The -1 default makes a missing generation extra fail the assertion.
        val started = shadowOf(app).nextStartedService
        assertEquals("cn.brisarel.mobile.playback.PLAY", started.action)
        assertEquals(requestId, started.getStringExtra("request_id"))
        assertEquals(playing.request.generation, started.getLongExtra("generation", -1))

        // The engine's end of the utterance moves playback to the end of the text.
        shadowOf(holder.ttsEngine as TextToSpeech).utteranceProgressListener.onDone((player.delegate as ChineseTtsController).utteranceTag)
        assertEquals(PlaybackProgress(5L, 5L, ProgressUnit.SCALARS), (controller.state.value as PlaybackState.Playing).progress)
    }

    @Test
    fun theEngineReportsOfAReplacedPlaybackLeaveTheCurrentOneAsItIs() {
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        val app = RuntimeEnvironment.getApplication()
        val holder = RxUtils(app)
        val player = DelegateHolder().apply { delegate = ChineseTtsController(holder) }
        val controller = TranslationPlaybackController(player, SharedHelper(), ApplicationHelper(app), scope, { true }, null)
        val engine = shadowOf(holder.ttsEngine as TextToSpeech)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        controller.startPlayback(TextSource(UUID.randomUUID().toString(), "翻译", TextPair("你好，朋友", "ສະບາຍດີ")), TextLanguage.CHINESE)
        // The first playback's tag is captured now, because starting the second one replaces the
        // player's utteranceTag.
        val replacedTag = (player.delegate as ChineseTtsController).utteranceTag
        val current = UUID.randomUUID().toString()
        controller.startPlayback(TextSource(current, "翻译", TextPair("谢谢", "ຂອບໃຈ")), TextLanguage.CHINESE)
        assertEquals("谢谢", engine.lastSpokenText)

        // The replaced utterance's end and failure arrive late: neither moves nor fails the current playback.
        engine.utteranceProgressListener.onDone(replacedTag)
        // This is the deprecated onError(String) overload, used here to report a failure of the
        // old utterance.
        @Suppress("DEPRECATION")
        engine.utteranceProgressListener.onError(replacedTag)
        val playing = controller.state.value as PlaybackState.Playing
        // Source id and progress are checked together. The current request is still playing at 0
        // of 2, since "谢谢" has two characters.
        assertEquals(current to PlaybackProgress(0L, 2L, ProgressUnit.SCALARS), playing.request.source.id to playing.progress)
        // Only the current tag's onDone moves progress, here to 2 of 2.
        engine.utteranceProgressListener.onDone((player.delegate as ChineseTtsController).utteranceTag)
        assertEquals(PlaybackProgress(2L, 2L, ProgressUnit.SCALARS), (controller.state.value as PlaybackState.Playing).progress)
    }
}
