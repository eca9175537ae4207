/*
 * Renders the translation screen through ChunkMatcher.render and checks the whole flow end to end.
 * Text is typed, the direction label shows, submit shows the server's result, and the Chinese
 * button starts playback of that result. Network work runs on an IO scope while the composition
 * runs on the main looper. Tests therefore poll with idleUntil, which sleeps and drains the main
 * looper until a condition holds. The second test builds its own page on a client that isn't
 * signed in. It signs that client in, then uses the tier card's refresh to make submit work.
 */
package unnamed

import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.feature.translation.TranslationApiClient
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The translation tab against the server stand-in: a text typed into the screen, its direction shown, submitted, the
 * server's translation shown, then its Chinese side spoken. Its words and its rating and corrected
 * translation are StartTranslationTest's, from the app's start. Tiers refused as the page opens are fetched again
 * by the tier card's refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslationScreenTest : SignedInFixture(true) {
    private lateinit var view: ComposeView
    private lateinit var playback: TranslationPlaybackController
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Dispatchers.IO
     * keeps the network calls off the main looper, which the tests drain by hand.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun start() {
        val controller = TranslationController(CompositeHelper(TranslationApiClient(ApiService(client, 0)), null, TranslationLoader(DelegateHolder(), "sha256:a")), scope, Any(), { true })
        ShadowTextToSpeech.addLanguageAvailability(Locale.SIMPLIFIED_CHINESE)
        val app = RuntimeEnvironment.getApplication()
        playback = TranslationPlaybackController(DelegateHolder().apply { delegate = ChineseTtsController(RxUtils(app)) }, SharedHelper(), ApplicationHelper(app), scope, { true }, null)
        // A callback that does nothing and returns UnitValue.INSTANCE, passed to render where the
        // screen expects an Action.
        val none = object : Action {
            override fun invoke(): Any? = UnitValue.INSTANCE
        }
        view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            ChunkMatcher.render(controller, null, null, none, null, null, null, null, null, playback, null, composer as Composer, 0, 0)
        }, true, 1))
        // type returns false if no field with this tag is shown. Idling afterwards lets the
        // composition settle before each test.
        assertTrue(view.type("translation_input", "ສະບາຍດີ"))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stop() {
        scope.cancel()
        ShadowTextToSpeech.reset()
    }

    @Test
    fun aTypedTextSubmittedFromTheScreenShowsItsTranslationAndSpeaksItsChineseSide() {
        // The direction label is read from the composition's texts, before anything is submitted.
        assertTrue(view.composer.texts().contains("Lao → Chinese"))
        // tap returns false until the submit control is shown and tappable, so it is retried under
        // idleUntil.
        idleUntil { view.tap("translation_submit") }
        val result = awaitShown("translation_result").single()
        assertTrue(result, result.contains("ສະບາຍດີ"))
        assertTrue(view.tap("speech_chinese"))
        idleUntil { playback.state.value is PlaybackState.Playing }
        val spoken = (playback.state.value as PlaybackState.Playing).request
        // The playback request is checked to be in Chinese and to carry exactly the result text
        // the screen showed.
        assertEquals(TextLanguage.CHINESE to result, spoken.language to spoken.source.text.chinese)
    }

    @Test
    fun tiersRefusedAsThePageOpensAreFetchedAgainByTheTierCardsRefresh() {
        // This client isn't signed in, so the tier request made as the page opens is refused.
        val signedOut = TestBackend.client()
        val controller = TranslationController(CompositeHelper(TranslationApiClient(ApiService(signedOut, 0)), null, TranslationLoader(DelegateHolder(), "sha256:a")), scope, Any(), { true })
        val page = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            ChunkMatcher.render(controller, null, null, object : Action { override fun invoke(): Any? = UnitValue.INSTANCE }, null, null, null, null, null, null, null, composer as Composer, 0, 0)
        }, true, 1))
        assertTrue(page.type("translation_input", "ສະບາຍດີ"))
        // The refresh control counts only once it is shown enabled, which marks the refused tier
        // fetch.
        idleUntil { page.composer.shown().any { it.tag == "translation_tier_refresh" && it.enabled } }
        // Submit can't be tapped while the tiers are unavailable.
        assertFalse(page.tap("translation_submit"))
        // The same client is signed in, so the refresh that follows can succeed.
        TestBackend.signedIn(true, signedOut)
        assertTrue(page.tap("translation_tier_refresh"))
        idleUntil { page.tap("translation_submit") }
        idleUntil { page.composer.shown().any { it.tag == "translation_result" } }
        // After a successful refresh and submit, the tier notice is no longer shown.
        assertTrue(page.composer.shown().none { it.tag == "translation_tier_notice" })
        signedOut.close()
    }

    /**
     * Polls the condition about every 50 ms for at most 20 seconds, draining the main looper each
     * round. On timeout it returns without failing, so the caller's next assertion reports the
     * failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Reads only from view, the page built in start, so it can't wait on pages that a test builds
     * itself.
     */
    private fun awaitShown(tag: String): List<String> {
        idleUntil { view.composer.shown().any { it.tag == tag } }
        return view.composer.shown().filter { it.tag == tag }.map { it.text }
    }
}
