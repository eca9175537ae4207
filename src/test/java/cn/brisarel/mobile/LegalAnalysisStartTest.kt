package cn.brisarel.mobile

import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PlaybackSource
import unnamed.PlaybackState
import unnamed.TestBackend
import unnamed.TextLanguage

/**
 * Legal analysis from the app's start: signed in, the legal page (opened by home's legal question kind, case), a
 * question with a material submitted, queued with WorkManager and run by the app's worker against the server stand-in,
 * its ready notice on the legal channel, and the notice's request opening the answer with its citation and reference,
 * which is shared and whose Lao side is spoken, its playback notice opening it again, and kept in the history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LegalAnalysisStartTest {
    private val application get() = RuntimeEnvironment.getApplication() as BrisarelApplication

    private fun openLegalPage(app: StartFixture) {
        assertTrue(app.describe(), app.signIn())
        assertTrue(app.tap("tab_home"))
        assertTrue(app.describe(), app.tapWhenShown("home_feature_case", 10_000))
        assertTrue(app.describe(), app.shown().any { it.tag == "legal_question" })
    }

    private fun legalWork(): List<WorkInfo> = WorkManager.getInstance(application)
        .getWorkInfos(WorkQuery.fromTags(emptyList())).get().filter { info -> info.tags.any { it.startsWith("legal-analysis:") } }

    @Test
    fun aQuestionWithAMaterialIsAnsweredWithItsCitationAndReference() {
        val server = TestBackend.server()
        // The legal plan, which billing here never sells, granted by the test.
        server.accounts.values.first { it.email == "ana@example.org" }.plan = "legal_pro"
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            openLegalPage(app)
            assertTrue(app.type("legal_question", "租房押金不退怎么办？"))
            // Opened from home's case kind: a case question (the settings' question type marks it).
            assertTrue(app.describe(), app.texts().contains("* Case analysis"))
            assertTrue(app.describe(), app.waitForText("[Balanced]", 10000))
            assertTrue(app.tap("legal_tier_balanced"))
            assertTrue(app.type("legal_material", "合同第五条：押金在退租时返还"))
            assertTrue(app.tap("legal_material_add"))
            assertTrue(app.texts().contains("合同第五条：押金在退租时返还"))
            assertTrue(app.tap("legal_submit"))

            // The submit queued the request with WorkManager, which runs the app's worker (built by the app's factory) on the
            // network the host reports: the request goes to the server and its answer is delivered.
            var queued = legalWork()
            val end = System.currentTimeMillis() + 10000
            while (queued.isEmpty() && System.currentTimeMillis() < end) {
                StartFixture.waitFor(50)
                queued = legalWork()
            }
            val requestId = queued.single().tags.first { it.startsWith("legal-analysis:") }.removePrefix("legal-analysis:")
            val ran = System.currentTimeMillis() + 20000
            while (legalWork().single().state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < ran) StartFixture.waitFor(50)
            assertEquals(WorkInfo.State.SUCCEEDED, legalWork().single().state)
            assertTrue(server.log.contains("POST /api/user/legal-qa -> 200"))

            // The ready notice on the legal channel opens the request.
            val notices = shadowOf(application.getSystemService(NotificationManager::class.java))
            assertTrue(notices.notificationChannels.any { it.id == "brisarel.legal.analysis" })
            StartFixture.waitFor(1000)
            assertEquals(app.describe(), 1, notices.allNotifications.size)
            val ready = notices.allNotifications.single()
            app.back()
            app.send(shadowOf(ready.contentIntent).savedIntent)
            assertTrue(app.describe(), app.waitForText("Delivered", 10000))
            val texts = app.texts()
            assertTrue(app.describe(), texts.contains("[zh] 租房押金不退怎么办？") && texts.contains("[lo] 租房押金不退怎么办？"))
            assertTrue(app.describe(), texts.contains("[zh] 合同第五条：押金在退租时返还"))
            assertTrue(app.describe(), texts.contains("[zh] case reference"))
            // The answer's copy text goes to the system's share sheet.
            assertTrue(app.tap("legal_share"))
            val shared = shadowOf(application).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("[zh] 合同第五条：押金在退租时返还"))

            // Its Lao side is the server's legal speech, a segment a line, downloaded for the player.
            assertTrue(app.tap("speech_lao"))
            val playback = (app.activity() as MainActivity).container.playbackController
            val spoken = System.currentTimeMillis() + 10000
            while ((playback.state.value as? PlaybackState.Playing)?.request?.segments?.size != 3 && System.currentTimeMillis() < spoken) StartFixture.waitFor(50)
            val request = (playback.state.value as PlaybackState.Playing).request
            assertEquals(PlaybackSource.LEGAL_ANALYSIS to TextLanguage.LAO, request.source.kind to request.language)
            assertEquals(3, request.segments.size)

            // The playback notice of the answer's speech opens the legal page on its request again.
            app.back()
            assertFalse(app.texts().contains("Delivered"))
            app.send(Intent("cn.brisarel.mobile.playback.OPEN").putExtra("request_id", requestId)
                .putExtra("generation", request.generation).putExtra("playback_source", "LEGAL_ANALYSIS"))
            assertTrue(app.describe(), app.waitForText("[zh] case reference", 10000))

            // The account keeps its history: the answer is the history's newest entry.
            assertTrue(app.tap("tab_history"))
            assertTrue(app.describe(), app.waitForText("租房押金不退怎么办？", 10000))
            // Its entry page (history/detail/{id}) shows the answer kept with it.
            assertTrue(app.tap(app.shown().first { it.tag?.startsWith("history_item_") == true }.tag!!))
            assertTrue(app.describe(), app.waitForText("[zh] case reference", 10000))
            assertTrue(app.describe(), app.texts().contains("[lo] 合同第五条：押金在退租时返还"))
        }
    }

    @Test
    fun withoutTheLegalPlanItsTierCantBeChosenAndWithoutCloudConsentNothingIsStoredOrQueued() {
        StartFixture(TestBackend.server()).use { app ->
            openLegalPage(app)
            // The settings' question type changes the draft's.
            assertTrue(app.tap("legal_question_type_essay"))
            assertTrue(app.describe(), app.texts().contains("* Essay") && !app.texts().contains("* Case analysis"))
            // The answer's language chips are named, the draft's Chinese chosen.
            assertEquals(app.describe(), listOf("* Chinese", "Lao"), listOf("legal_language_zh", "legal_language_lo").map { tag -> app.shown().single { it.tag == tag }.text })
            // A question holds ten materials at most: the eleventh is refused with the limit's notice.
            for (i in 1..11) {
                assertTrue(app.type("legal_material", "材料 $i"))
                assertTrue(app.tap("legal_material_add"))
            }
            assertTrue(app.describe(), app.texts().contains("材料 10") && !app.texts().contains("材料 11"))
            assertTrue(app.describe(), app.texts().contains("You cannot add more references."))
            // The dashboard's tier of a legal question needs the legal plan: shown with its reason, not to be chosen.
            assertTrue(app.describe(), app.waitForText("Needs a professional plan.", 10000))
            assertFalse(app.tap("legal_tier_balanced"))
            assertTrue(app.type("legal_question", "租房押金不退怎么办？"))
            assertTrue(app.tap("legal_submit"))
            assertTrue(app.describe(), app.waitForText("Accept cloud processing in your privacy settings to ask a legal question.", 10000))
            assertFalse(app.texts().contains("Prepared"))
            assertTrue(legalWork().isEmpty())
        }
    }

    @Test
    fun aFreeAccountsQuestionIsSentAndShowsTheServersRefusal() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            openLegalPage(app)
            assertTrue(app.type("legal_question", "租房押金不退怎么办？"))
            assertTrue(app.tap("legal_submit"))
            // WorkManager runs the app's worker on the network the host reports; the server refuses the free plan.
            val refused = System.currentTimeMillis() + 20000
            while (app.shown().none { it.tag == "legal_error" } && System.currentTimeMillis() < refused) StartFixture.waitFor(50)
            assertEquals(app.describe(), "Needs a professional plan.", app.shown().firstOrNull { it.tag == "legal_error" }?.text)
            assertTrue(server.log.contains("POST /api/user/legal-qa -> 403"))
            // A request the device doesn't hold, opened by its id (a legal task's notice): the page says it isn't found.
            app.send(Intent("cn.brisarel.mobile.action.OPEN_LEGAL_TASK").putExtra("request_id", UUID.randomUUID().toString()))
            assertTrue(app.describe(), app.waitForText("This question could not be found.", 10000))
        }
    }

    @Test
    fun anUpdateThePolicyRequiresWaitsWhileALegalTaskIsUnderWay() {
        val server = TestBackend.server()
        server.accounts.values.first { it.email == "ana@example.org" }.plan = "legal_pro"
        TestBackend.signedIn(consent = true).close()
        StartFixture.directUpdates(server, 1)
        StartFixture(server).use { app ->
            openLegalPage(app)
            assertTrue(app.type("legal_question", "租房押金不退怎么办？"))
            // Offline, the task waits queued (WorkManager's network constraint).
            StartFixture.network(false)
            assertTrue(app.tap("legal_submit"))
            assertTrue(app.describe(), app.waitForText("Prepared", 10000))
            // The policy now requires build 9: new work stops, but the blocking screen waits for the task.
            StartFixture.directUpdates(server, 9)
            val updates = (app.activity() as MainActivity).container.updateRepository
            Thread { kotlinx.coroutines.runBlocking { updates.checkPolicy() } }.start()
            val checked = System.currentTimeMillis() + 10000
            while (updates.allowsNewWork() && System.currentTimeMillis() < checked) StartFixture.waitFor(50)
            assertFalse(updates.allowsNewWork())
            StartFixture.waitFor(500)
            assertFalse(app.describe(), app.shown().any { it.tag == "update.required" })
            assertTrue(app.shown().any { it.tag == "legal_question" })

            // Once the network is back and the task has ended (delivered by WorkManager's run of the worker), the blocking screen
            // takes the page's place.
            StartFixture.network(true)
            val shown = System.currentTimeMillis() + 20000
            while (app.shown().none { it.tag == "update.required" } && System.currentTimeMillis() < shown) StartFixture.waitFor(50)
            assertTrue(app.describe(), app.shown().any { it.tag == "update.required" })
        }
    }
}
