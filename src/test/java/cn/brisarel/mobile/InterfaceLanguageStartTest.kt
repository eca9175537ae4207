package cn.brisarel.mobile

import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import cn.brisarel.mobile.platform.audio.TranslationPlaybackService
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import unnamed.PlaybackState
import unnamed.TestBackend

/**
 * Job 35's language from the app's start (issue 37): the language picked on the profile's language page is the one the
 * translation's playback notice speaks, Lao and then Chinese, not the device's (en-US here): its title is the one the app's
 * resources give under the language picked, and the two differ. Under a Lao device the screens are in Lao.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InterfaceLanguageStartTest {
    @Test
    fun thePlaybackNoticeOfATranslationIsInTheLanguagePicked() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_translation"))
            assertTrue(app.type("translation_input", "ສະບາຍດີ"))
            assertTrue(app.tapWhenShown("translation_submit", 10_000))
            assertTrue(app.describe(), app.waitForText("[zh] ສະບາຍດີ", 10_000))

            val lao = noticeTitle(app, "lo-LA")
            assertEquals(text("lo-LA", R.string.playback_notification_title, app), lao)
            val chinese = noticeTitle(app, "zh-CN")
            assertEquals(text("zh-CN", R.string.playback_notification_title, app), chinese)
            assertNotEquals(lao, chinese)
            service?.destroy()
        }
    }

    /**
     * Under a Lao device (the qualifiers AppStart's -Dstart.locale=lo sets), the tab bar, the sign-in form's buttons, and
     * home's case kind with the legal page it opens (its mode and question type chips) show the app's Lao texts.
     */
    @Test
    @Config(qualifiers = "b+lo")
    fun theTabBarTheSignInFormAndTheLegalPageFollowALaoDevice() {
        StartFixture(TestBackend.server()).use { app ->
            val tabs = mapOf("tab_home" to R.string.tab_home, "tab_translation" to R.string.tab_translation,
                "tab_learning" to R.string.tab_learning, "tab_history" to R.string.tab_history, "tab_profile" to R.string.tab_profile)
            for ((tag, id) in tabs) assertEquals(app.describe(), text("lo", id, app), label(app, tag))
            assertTrue(app.tap("tab_profile"))
            assertTrue(app.describe(), app.waitForText(text("lo", R.string.auth_register, app), 5_000))
            assertEquals(text("lo", R.string.auth_register, app), label(app, "auth_open_registration"))
            assertEquals(text("lo", R.string.auth_resend_verification, app), label(app, "auth_resend_verification"))
            assertTrue(app.tap("tab_home"))
            assertEquals(text("lo", R.string.task_kind_case, app), label(app, "home_feature_case"))
            assertTrue(app.tap("home_feature_case"))
            assertEquals(app.describe(), text("lo", R.string.legal_mode_live, app), label(app, "legal_mode_live"))
            assertEquals("* " + text("lo", R.string.task_kind_case, app), label(app, "legal_question_type_case"))
        }
    }

    private fun label(app: StartFixture, tag: String) = app.shown().single { it.tag == tag }.text

    private var service: ServiceController<TranslationPlaybackService>? = null

    /**
     * Picks [tag] on the profile's language page, speaks the translation's Lao side, and hands the playback service the
     * start the app asked for, as Android does (the service created once); the title of the notice it then posts.
     */
    private fun noticeTitle(app: StartFixture, tag: String): String {
        assertTrue(app.tap("tab_profile") && app.tap("profile_menu_general") && app.tap("language_$tag"))
        assertTrue(app.tap("tab_translation") && app.tap("speech_lao"))
        val playback = (app.activity() as MainActivity).container.playbackController
        val end = System.currentTimeMillis() + 10_000
        while (playback.state.value !is PlaybackState.Playing && System.currentTimeMillis() < end) StartFixture.waitFor(50)
        val start: Intent = shadowOf(app.app).nextStartedService
        val running = service?.withIntent(start) ?: Robolectric.buildService(TranslationPlaybackService::class.java, start).create()
        service = running.startCommand(0, 1)
        StartFixture.waitFor(0)
        val notice = shadowOf(app.app.getSystemService(NotificationManager::class.java)).getNotification(4201)
        return notice.extras.getString("android.title")!!
    }

    /** The text [id] as the app's own resources give it under [tag]. */
    private fun text(tag: String, id: Int, app: StartFixture): String {
        val configuration = Configuration(app.app.resources.configuration).apply { setLocale(Locale.forLanguageTag(tag)) }
        return app.app.createConfigurationContext(configuration).resources.getString(id)
    }
}
