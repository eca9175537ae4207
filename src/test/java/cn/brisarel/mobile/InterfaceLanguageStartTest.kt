package cn.brisarel.mobile

import android.app.NotificationManager
import android.content.res.Configuration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PlaybackState
import unnamed.TestBackend

/**
 * The interface language from the app's start: the language picked on the profile's language page is the one the
 * translation's playback notice speaks, Lao and then Chinese, not the device's (en-US here): its title is the one the app's
 * resources give under the language picked, and the two differ; the screens show it too. Under a Lao device the screens
 * are in Lao.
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
            assertTrue(app.describe(), app.translate("ສະບາຍດີ"))

            val lao = noticeTitle(app, "lo-LA")
            assertEquals(text("lo-LA", R.string.playback_notification_title, app), lao)
            val chinese = noticeTitle(app, "zh-CN")
            assertEquals(text("zh-CN", R.string.playback_notification_title, app), chinese)
            assertNotEquals(lao, chinese)
        }
    }

    /**
     * Under a Lao device (the qualifiers AppStart's -Dstart.locale=lo sets), the tab bar, the sign-in form's buttons, and
     * home's case kind with the legal page it opens (its mode, question type and language chips, a signed-out question's
     * refusal) show the app's Lao texts.
     */
    @Test
    @Config(qualifiers = "b+lo")
    fun theTabBarTheSignInFormAndTheLegalPageFollowALaoDevice() {
        StartFixture(TestBackend.server()).use { app ->
            val tabs = mapOf("tab_home" to R.string.tab_home, "tab_translation" to R.string.tab_translation,
                "tab_learning" to R.string.tab_learning, "tab_history" to R.string.tab_history, "tab_profile" to R.string.tab_profile)
            for ((tag, id) in tabs) assertEquals(app.describe(), text("lo", id, app), label(app, tag))
            // The phrasebook's category chips by their Lao names.
            assertTrue(app.tap("tab_learning") && app.tap("learning_phrasebook"))
            assertEquals(text("lo", R.string.phrasebook_category_taxi, app), label(app, "phrasebook.category.taxi"))
            assertTrue(app.tap("tab_profile"))
            assertTrue(app.describe(), app.waitForText(text("lo", R.string.auth_register, app), 5_000))
            assertEquals(text("lo", R.string.auth_register, app), label(app, "auth_open_registration"))
            assertEquals(text("lo", R.string.auth_resend_verification, app), label(app, "auth_resend_verification"))
            assertTrue(app.tap("tab_home"))
            assertEquals(text("lo", R.string.task_kind_case, app), label(app, "home_feature_case"))
            assertTrue(app.tap("home_feature_case"))
            assertEquals(app.describe(), text("lo", R.string.legal_mode_live, app), label(app, "legal_mode_live"))
            assertEquals("* " + text("lo", R.string.task_kind_case, app), label(app, "legal_question_type_case"))
            assertEquals("* " + text("lo", R.string.playback_language_chinese, app), label(app, "legal_language_zh"))
            // Signed out, a question is refused with the page's Lao text for it, not its reason's code.
            assertTrue(app.type("legal_question", "租房押金不退怎么办？") && app.tap("legal_submit"))
            assertTrue(app.describe(), app.waitForText(text("lo", R.string.legal_task_phase_authentication_required, app), 5_000))
        }
    }

    /**
     * On an English device the screens are in English until a language is picked on the profile's language page; then
     * (the activity recreated) the tabs, home, the profile, learning and the translation tab show the app's texts in
     * Lao, then in Chinese, and a new launch after the activity is destroyed keeps Chinese.
     */
    @Test
    fun theScreensShowTheLanguagePicked() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            screensIn("en", app)
            for (tag in listOf("lo-LA", "zh-CN")) {
                assertTrue(app.tap("tab_profile") && app.tap("profile_menu_general") && app.tap("language_$tag"))
                screensIn(tag, app)
            }
            app.relaunch()
            screensIn("zh-CN", app)
        }
    }

    /** Each tab in turn, with a label of its own: their texts as the app's resources give them under [tag]. */
    private fun screensIn(tag: String, app: StartFixture) {
        val tabs = mapOf("tab_home" to R.string.tab_home, "tab_translation" to R.string.tab_translation,
            "tab_learning" to R.string.tab_learning, "tab_history" to R.string.tab_history, "tab_profile" to R.string.tab_profile)
        for ((tab, id) in tabs) assertEquals(app.describe(), text(tag, id, app), label(app, tab))
        val screens = mapOf("tab_home" to ("home_image_translation" to R.string.home_image_section),
            "tab_profile" to ("profile_menu_general" to R.string.profile_menu_language),
            "tab_learning" to ("learning_phrasebook" to R.string.guide_phrases_title),
            "tab_translation" to ("translation_audio" to R.string.audio_back_title))
        for ((tab, shown) in screens) {
            assertTrue(app.tap(tab))
            assertEquals(app.describe(), text(tag, shown.second, app), label(app, shown.first))
        }
    }

    private fun label(app: StartFixture, tag: String) = app.shown().single { it.tag == tag }.text

    /**
     * Picks [tag] on the profile's language page and speaks the translation's Lao side; the title of the notice the
     * playback service (started by the host as Android starts it) posts in that language.
     */
    private fun noticeTitle(app: StartFixture, tag: String): String {
        // An earlier playback has ended first (its controller leaves Playing at the recording's end).
        val playback = (app.activity() as MainActivity).container.playbackController
        val ended = System.currentTimeMillis() + 10_000
        while (playback.state.value is PlaybackState.Playing && System.currentTimeMillis() < ended) StartFixture.waitFor(50)
        assertTrue(app.tap("tab_profile") && app.tap("profile_menu_general") && app.tap("language_$tag"))
        assertTrue(app.tap("tab_translation") && app.tap("speech_lao"))
        val started = System.currentTimeMillis() + 10_000
        while (playback.state.value !is PlaybackState.Playing && System.currentTimeMillis() < started) StartFixture.waitFor(50)
        val expected = text(tag, R.string.playback_notification_title, app)
        val notices = shadowOf(app.app.getSystemService(NotificationManager::class.java))
        val title = { notices.getNotification(4201)?.extras?.getString("android.title") }
        val end = System.currentTimeMillis() + 10_000
        while (title() != expected && System.currentTimeMillis() < end) StartFixture.waitFor(50)
        return title() ?: app.device()
    }

    /** The text [id] as the app's own resources give it under [tag]. */
    private fun text(tag: String, id: Int, app: StartFixture): String {
        val configuration = Configuration(app.app.resources.configuration).apply { setLocale(Locale.forLanguageTag(tag)) }
        return app.app.createConfigurationContext(configuration).resources.getString(id)
    }
}
