package cn.brisarel.mobile

import android.os.Looper
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ComposeView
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
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    @Test
    fun aTextTypedOnTheTranslationTabAfterSigningInIsTranslatedAndItsLaoSideSpoken() {
        TestBackend.server().use { server ->
            TestBackend.signedIn(consent = true).close()
            val app = RuntimeEnvironment.getApplication()
            StartFixture.signPackage(app)
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
            val screen = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
            assertTrue(screen.tap("tab_profile"))
            idleUntil { screen.shown().any { it.tag == "auth_identifier" } }
            assertTrue(screen.type("auth_identifier", "ana@example.org"))
            idleUntil { true }
            assertTrue(screen.type("auth_password", "first-secret"))
            idleUntil { true }
            assertTrue(screen.tap("auth_login"))
            idleUntil { screen.shown().any { it.tag == "profile_identity" } }

            assertTrue(screen.tap("tab_translation"))
            idleUntil { true }
            assertTrue(screen.type("translation_input", "ສະບາຍດີ"))
            idleUntil { true }
            assertTrue(screen.tap("translation_submit"))
            idleUntil { screen.shown().any { it.tag == "translation_result" } }
            assertEquals(listOf("[zh] ສະບາຍດີ"), screen.shown().filter { it.tag == "translation_result" }.map { it.text })
            assertTrue(server.log.any { it.contains("POST /api/user/translation -> 200") })

            // Its Lao side is the server's speech, downloaded and played (job 21).
            assertTrue(screen.tap("speech_lao"))
            val playback = activity.container.playbackController
            idleUntil { playback.state.value is PlaybackState.Playing }
            val request = (playback.state.value as PlaybackState.Playing).request
            assertEquals(TextLanguage.LAO to 1, request.language to request.segments.size)
        }
    }
}
