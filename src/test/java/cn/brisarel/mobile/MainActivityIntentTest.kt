package cn.brisarel.mobile

import android.content.Intent
import android.os.Looper
import java.io.File
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.RecordingStatus
import unnamed.SignedInState
import unnamed.TestBackend

/**
 * The activity's intents from the start: an opened MP4 file, read off the main thread, is started from the voice page's card and
 * uploaded by WorkManager's run of the app's worker, while without the cloud consent a shared file's start asks for it; a
 * translation's playback notification opens the translation tab; an audio task opened by request id opens the voice
 * page from the home tab, once; a legal task's id reaches its router once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MainActivityIntentTest {
    private fun launched(intent: Intent, check: (MainActivity) -> Unit) {
        TestBackend.server(false).use { server ->
            StartFixture.signPackage(RuntimeEnvironment.getApplication())
            // Destroyed at the end, as StartFixture.close does, so its composition doesn't outlive the test.
            Robolectric.buildActivity(MainActivity::class.java, intent).setup().use { controller ->
                shadowOf(Looper.getMainLooper()).idle()
                check(controller.get())
            }
        }
    }

    @Test
    fun anAudioTaskOpenedByItsRequestIdOpensTheVoicePageFromAnyTabOnce() {
        StartFixture(TestBackend.server(false)).use { app ->
            val open = Intent("cn.brisarel.mobile.audio.OPEN").putExtra("request_id", UUID.randomUUID().toString())
            app.send(open)
            assertTrue(app.describe(), app.shown().any { it.tag == "audio_record" })
            // The id is taken off the intent, so handling it again opens nothing.
            app.back()
            (app.activity() as MainActivity).handleIntent(open)
            StartFixture.waitFor(0)
            assertTrue(app.describe(), app.shown().none { it.tag == "audio_record" })
        }
    }

    @Test
    fun aPlaybackNotificationOfNoCurrentPlaybackOpensNothing() {
        val open = Intent("cn.brisarel.mobile.playback.OPEN").putExtra("request_id", UUID.randomUUID().toString())
            .putExtra("generation", 3L).putExtra("playback_source", "TRANSLATION")
        StartFixture(TestBackend.server(false)).use { app ->
            app.send(open)
            assertTrue(app.describe(), app.shown().none { it.tag == "translation_input" })
        }
    }

    @Test
    fun aLegalTaskIsRoutedOnlyUnderItsCanonicalRandomId() {
        val id = UUID.randomUUID().toString()
        // The main screen takes the legal router's requests: a routed id opens the legal page.
        StartFixture(TestBackend.server(false)).use { app ->
            app.send(Intent("cn.brisarel.mobile.action.OPEN_LEGAL_TASK").putExtra("request_id", id.uppercase()))
            assertTrue(app.describe(), app.shown().none { it.tag == "legal_question" })
            app.send(Intent("cn.brisarel.mobile.action.OPEN_LEGAL_TASK").putExtra("request_id", id))
            assertTrue(app.describe(), app.shown().any { it.tag == "legal_question" })
        }
    }

    @Test
    fun aSharedFileStartedWithoutTheCloudConsentAsksForItAndADeclineLeavesThePageIdle() {
        val clip = File.createTempFile("clip", ".m4a").apply { writeBytes(ByteArray(16000) { (it % 89).toByte() }); deleteOnExit() }
        val server = TestBackend.server()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            app.open(clip, "audio/mp4", 1000L, true)
            assertTrue(app.describe(), app.waitForText("${clip.name} \u00b7 00:01", 5000))
            assertTrue(app.tap("audio_shared_start"))
            val recording = (app.activity() as MainActivity).container.audioRecordingViewModel
            assertEquals(RecordingStatus.CONSENT, recording.uiState.value.status)
            // The card asking for the cloud consent shows in the page's place; declined, the page is idle and nothing is sent.
            assertTrue(app.describe(), app.waitForText(app.app.getString(R.string.audio_consent_body), 5000))
            assertTrue(app.describe(), app.shown().none { it.tag == "audio_record" })
            assertTrue(app.describe(), app.tap("audio_consent_cancel"))
            assertTrue(app.describe(), listOf("audio_record", "audio_import").all { tag -> app.shown().any { it.tag == tag } })
            assertEquals(RecordingStatus.IDLE, recording.uiState.value.status)
            StartFixture.waitFor(1000)
            assertTrue(server.log.toString(), server.log.none { it.startsWith("POST /api/user/audio-transcriptions") || it.startsWith("PUT /api/user/cloud-processing") })
        }
    }

    @Test
    fun anOpenedMp4IsUploadedForItsTranscription() {
        val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(16000) { (it % 97).toByte() }.also { "\u0000\u0000\u0000\u0018ftypisom".toByteArray().copyInto(it) }); deleteOnExit() }
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        // A session an earlier run stored (as the start restores it), so the profile, which would load the cloud consent, stays unopened.
        TestBackend.storedSession()
        StartFixture(server).use { app ->
            val graph = (app.app as BrisarelApplication).appState
            for (i in 0 until 100) if (graph.authSessionManager.sessionState.value !is SignedInState) StartFixture.waitFor(50)
            app.open(clip, "video/mp4", 1000L, false)
            assertTrue(app.describe(), app.waitForText("${clip.name} \u00b7 00:01", 5000))
            // The cloud consent the start checks loads meanwhile (the profile never opened), while a user reads the card.
            for (i in 0 until 100) if (graph.privacyViewModel.uiState.value.cloudConsent == null) StartFixture.waitFor(50)
            assertTrue(app.describe(), app.tap("audio_shared_start"))

            val recording = (app.activity() as MainActivity).container.audioRecordingViewModel
            // The import, its encryption and the task's start run off the main thread; WorkManager then runs the app's worker
            // on the network the host reports, which uploads the clip (its transcript comes on the worker's retries).
            for (i in 0 until 300) if (recording.uiState.value.jobId == null) StartFixture.waitFor(50)
            checkNotNull(recording.uiState.value.jobId) { app.describe() }
            for (i in 0 until 200) if (server.log.none { it == "POST /api/user/audio-transcriptions -> 200" }) StartFixture.waitFor(50)
            assertTrue(server.log.toString(), server.log.contains("POST /api/user/audio-transcriptions -> 200"))
            assertTrue(app.describe(), app.waitForText("Waiting to be transcribed…", 5000))
        }
    }
}
