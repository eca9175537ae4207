package cn.brisarel.mobile

import android.app.NotificationManager
import android.content.Intent
import cn.brisarel.mobile.feature.translation.TranslationApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiService
import unnamed.LocalizedResources
import unnamed.PlaybackState
import unnamed.TestBackend
import unnamed.TextLanguage

/**
 * Text translation from the app's start: signed in on the profile tab, a text typed on the translation tab is translated (its
 * model tier picked on the page's tier card) and shown, and its Lao side spoken from the server's audio; the result's words analysed by the server; a rating
 * refused without the improvement consent and a corrected translation sent once it is recorded.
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
            // The tier card lists the account's tiers by name, fetched as the page opens: economy picked, precision needs a membership.
            assertTrue(app.describe(), app.tapWhenShown("translation_tier_economy", 10_000))
            assertTrue(app.describe(), app.shown().any { it.tag == "translation_tier_economy" && it.text.startsWith("(*) Economy ") })
            assertTrue(app.describe(), app.shown().any { it.tag == "translation_tier_balanced" && it.text.startsWith("( ) Balanced (Not available)") })
            assertTrue(app.shown().any { it.tag == "translation_tier_precision" && !it.enabled })
            assertEquals("Translate", app.shown().single { it.tag == "translation_submit" }.text)
            assertTrue(app.tap("translation_submit"))
            assertTrue(app.describe(), app.waitForText("[zh] ສະບາຍດີ", 10_000))
            assertTrue(server.log.any { it.contains("POST /api/user/translation -> 200") })

            // Its Lao side is the server's speech, downloaded and played.
            assertTrue(app.tap("speech_lao"))
            val playback = (app.activity() as MainActivity).container.playbackController
            val end = System.currentTimeMillis() + 10_000
            while (playback.state.value !is PlaybackState.Playing && System.currentTimeMillis() < end) StartFixture.waitFor(50)
            val request = (playback.state.value as PlaybackState.Playing).request
            assertEquals(TextLanguage.LAO to 1, request.language to request.segments.size)
            // The playback service the app started (as the host starts it) plays it: its notice offers Pause.
            val notices = shadowOf(app.app.getSystemService(NotificationManager::class.java))
            val played = System.currentTimeMillis() + 10_000
            // In the app's language (Chinese until another is picked: LocaleConfig).
            val pause = LocalizedResources.createLocalizedResources(app.app, (app.app as BrisarelApplication).appState.localeConfig).getString(R.string.playback_action_notification_pause)
            while (notices.allNotifications.none { n -> n.actions.orEmpty().any { it.title == pause } } && System.currentTimeMillis() < played) StartFixture.waitFor(50)
            assertTrue(app.device(), notices.allNotifications.any { n -> n.actions.orEmpty().any { it.title == pause } })

            // Its playback notice, opened from another tab, shows the translation that plays.
            assertTrue(app.tap("tab_home"))
            assertFalse(app.texts().contains("[zh] ສະບາຍດີ"))
            app.send(Intent("cn.brisarel.mobile.playback.OPEN").putExtra("request_id", request.source.id)
                .putExtra("generation", request.generation).putExtra("playback_source", "TRANSLATION"))
            assertTrue(app.describe(), app.waitForText("[zh] ສະບາຍດີ", 10_000))
            // Its segment (well under a second) plays to its end: the playback stops, and a second tap plays it again.
            val ended = System.currentTimeMillis() + 10_000
            while (playback.state.value is PlaybackState.Playing && System.currentTimeMillis() < ended) StartFixture.waitFor(50)
            assertFalse(app.device(), playback.state.value is PlaybackState.Playing || notices.allNotifications.any { n -> n.actions.orEmpty().any { it.title == pause } })
            assertTrue(app.tap("speech_lao"))
            while (playback.state.value !is PlaybackState.Playing && System.currentTimeMillis() < ended + 10_000) StartFixture.waitFor(50)
            assertTrue(app.describe(), playback.state.value is PlaybackState.Playing)
            // Its Chinese side is spoken by the device's zh-CN voice.
            assertTrue(app.tap("speech_chinese"))
            StartFixture.waitFor(500)
            val device = app.device()
            assertTrue(device, device.contains("spoken \"[zh] ສະບາຍດີ\""))
        }
    }

    @Test
    fun theWordsOfATranslationFromTheStartAreAnalysedByTheServer() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            translated(app)
            assertTrue(app.tap("translation_words"))
            assertEquals(listOf("ສະບາຍດີ"), shown(app, "translation_word").map { it.substringBefore(' ') })
            assertTrue(server.log.toString(), server.log.any { it.contains("/api/user/translation-word-analysis/") })
        }
    }

    @Test
    fun aRatingFromTheStartNeedsTheImprovementConsentAndACorrectedTranslationIsSentWithIt() {
        val server = TestBackend.server()
        val client = TestBackend.signedIn(consent = true)
        StartFixture(server).use { app ->
            translated(app)
            assertTrue(app.tap("translation_revision_positive"))
            assertEquals(listOf("Join the improvement program in your privacy settings to send feedback."), shown(app, "translation_feedback_message"))
            val api = TranslationApiClient(ApiService(client, 0))
            runBlocking { api.fetchConsent()!!.let { api.updateConsent(it.noticeVersion, it.noticeSha256, true) } }
            assertTrue(app.tap("translation_revision_edit"))
            assertTrue(app.type("translation_feedback_text", "ສະບາຍດີ ເພື່ອນ"))
            assertTrue(app.tap("translation_feedback_submit"))
            assertEquals(listOf("Thank you for your feedback."), shown(app, "translation_feedback_message") { it.startsWith("Thank") })
            assertTrue(server.log.toString(), server.log.any { it.contains("confirmed-revision -> 200") })
        }
    }

    /** Without the cloud consent a translation is refused in words (the consent's text, no code) in the device's language: English, Lao, Chinese. */
    @Test
    fun aTranslationWithoutTheCloudConsentIsRefusedInWordsInTheDevicesLanguage() {
        StartFixture(TestBackend.server()).use { app ->
            assertTrue(app.describe(), app.signIn())
            val refusals = listOf("en", "lo", "zh+CN").map { language ->
                RuntimeEnvironment.setQualifiers("b+$language")
                app.relaunch()
                assertTrue(app.tap("tab_translation") && app.type("translation_input", "ສະບາຍດີ") && app.tapWhenShown("translation_submit", 10_000))
                val refusal = app.app.getString(R.string.translate_error_consent_required)
                assertTrue(app.describe(), app.waitForText(refusal, 10_000))
                assertEquals(listOf(refusal), shown(app, "translation_error"))
                refusal
            }
            assertEquals(app.describe(), 3, refusals.toSet().size)
        }
    }

    private fun translated(app: StartFixture) {
        assertTrue(app.describe(), app.signIn())
        assertTrue(app.describe(), app.translate("ສະບາຍດີ"))
    }

    private fun shown(app: StartFixture, tag: String, done: (String) -> Boolean = { true }): List<String> {
        val end = System.currentTimeMillis() + 10_000
        while (app.shown().none { it.tag == tag && done(it.text ?: "") } && System.currentTimeMillis() < end) StartFixture.waitFor(50)
        return app.shown().filter { it.tag == tag }.map { it.text }
    }
}
