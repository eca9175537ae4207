package cn.brisarel.mobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PlaybackState
import unnamed.TestBackend
import unnamed.TextLanguage

/**
 * Jobs 18 and 21 from the app's start: signed in on the profile tab, a text typed on the translation tab is translated and
 * shown, and its Lao side spoken from the server's audio.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartTranslationTest {
    @Test
    fun aTextTypedOnTheTranslationTabAfterSigningInIsTranslatedAndItsLaoSideSpoken() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())

            assertTrue(app.tap("tab_translation"))
            assertTrue(app.type("translation_input", "ສະບາຍດີ"))
            assertTrue(app.tap("translation_submit"))
            assertTrue(app.describe(), app.waitForText("[zh] ສະບາຍດີ", 10_000))
            assertTrue(server.log.any { it.contains("POST /api/user/translation -> 200") })

            // Its Lao side is the server's speech, downloaded and played (job 21).
            assertTrue(app.tap("speech_lao"))
            val playback = (app.activity() as MainActivity).container.playbackController
            val end = System.currentTimeMillis() + 10_000
            while (playback.state.value !is PlaybackState.Playing && System.currentTimeMillis() < end) StartFixture.waitFor(50)
            val request = (playback.state.value as PlaybackState.Playing).request
            assertEquals(TextLanguage.LAO to 1, request.language to request.segments.size)
        }
    }
}
