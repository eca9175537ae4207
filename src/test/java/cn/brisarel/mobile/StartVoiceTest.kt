package cn.brisarel.mobile

import android.content.Intent
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import android.Manifest
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.TestBackend

/**
 * Voice input from the app's start: signed in, the translation tab's voice input opens its page, a second of the microphone
 * (a WAV the host plays into it) is recorded and stopped, queued with WorkManager, uploaded and transcribed by the app's
 * worker as WorkManager runs it, and the applied transcript is the translation input.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartVoiceTest {
    @Test
    fun aRecordingMadeFromTheTranslationTabIsTranscribedIntoItsInput() {
        // A second of the microphone's 16 kHz mono 16-bit samples, as a WAV the host plays into it.
        val pcm = ByteArray(32000) { (it * 7 % 251).toByte() }
        val wav = File.createTempFile("voice", ".wav").apply {
            writeBytes("RIFF".toByteArray() + le(36 + pcm.size) + "WAVEfmt ".toByteArray() + le(16) + byteArrayOf(1, 0, 1, 0) + le(16000) + le(32000)
                + byteArrayOf(2, 0, 16, 0) + "data".toByteArray() + le(pcm.size) + pcm)
            deleteOnExit()
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            // The cloud consent given, as the profile loads it (Record checks it, LambdaTask kind 12).
            val privacy = (app.app as BrisarelApplication).appState.privacyViewModel
            for (i in 0 until 100) if (privacy.uiState.value.cloudConsent == null) StartFixture.waitFor(50)

            assertTrue(app.tap("tab_translation"))
            assertTrue(app.tap("translation_audio"))
            app.mic(wav)
            assertTrue(app.describe(), app.tap("audio_record"))
            assertTrue(app.describe(), app.waitForText("Stop", 5000))
            StartFixture.waitFor(1500)
            assertTrue(app.tap("audio_stop"))

            // The stop queued the transcription with WorkManager, which runs the app's worker on the network the host reports:
            // it uploads, and polls the job on its retries (30 s, then 60 s later, WorkManager's backoff).
            val transcript = Regex("\\[zh-CN] 1\\.\\d s of audio/wav, \\d+ bytes")
            val end = System.currentTimeMillis() + 120_000
            while (app.texts().none { transcript.matches(it) } && System.currentTimeMillis() < end) StartFixture.waitFor(500)
            assertTrue(app.describe(), app.tap("audio_result_apply"))
            assertTrue(transcript.matches(app.shown().first { it.tag == "translation_input" }.text))
        }
    }

    @Test
    fun theSameWavSharedAgainAfterAConsentCancelledIsAppliedOnTheTranslationTabAfterItsText() {
        val wav = File.createTempFile("voice", ".wav").apply {
            writeBytes("RIFF".toByteArray() + le(36 + 16000) + "WAVEfmt ".toByteArray() + le(16) + byteArrayOf(1, 0, 1, 0) + le(8000) + le(16000)
                + byteArrayOf(2, 0, 16, 0) + "data".toByteArray() + le(16000) + ByteArray(16000) { (it % 97).toByte() })
            deleteOnExit()
        }
        val server = TestBackend.server()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_translation"))
            assertTrue(app.type("translation_input", "ສະບາຍດີ"))
            // Each share opens the voice page single top: shared again while it shows, Apply's pop leaves it for the tab.
            for (accept in listOf(false, true)) {
                app.open(wav, "audio/wav", 0L, true)
                assertTrue(app.describe(), app.waitForText("${wav.name} \u00b7 00:01", 5000))
                assertTrue(app.tap("audio_shared_start"))
                assertTrue(app.describe(), app.tapWhenShown(if (accept) "audio_consent_accept" else "audio_consent_cancel", 5000))
            }
            assertTrue(app.describe(), app.waitForText("[zh-CN] 1.0 s of audio/wav, 16044 bytes", 150_000))
            assertTrue(app.tap("audio_result_apply"))
            assertEquals(app.describe(), "ສະບາຍດີ [zh-CN] 1.0 s of audio/wav, 16044 bytes", app.shown().firstOrNull { it.tag == "translation_input" }?.text)
        }
    }

    private fun le(value: Int) = byteArrayOf(value.toByte(), (value shr 8).toByte(), (value shr 16).toByte(), (value shr 24).toByte())

    @Test
    fun theCloudConsentAndAMicrophoneNotYetAllowedAreAskedForAndTheRecordingStartsOnceTheyAre() {
        val server = TestBackend.server()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_translation"))
            assertTrue(app.tap("translation_audio"))
            assertTrue(app.describe(), app.tap("audio_record"))
            // Record without the cloud consent (LambdaTask kind 12): the card asking for it; its accept goes on with the record.
            assertTrue(app.describe(), app.waitForText(app.app.getString(R.string.audio_consent_body), 5000))
            assertTrue(app.describe(), app.tap("audio_consent_accept"))
            for (i in 0 until 100) if (app.shown().none { it.tag == "audio_permission" }) StartFixture.waitFor(50)
            // The page asks for the microphone (its view model's request, carried out by ActionRequestHandler); the user allows it.
            assertTrue(app.describe(), app.shown().any { it.tag == "audio_permission" })
            assertTrue(app.answer("RECORD_AUDIO", true))
            assertTrue(app.describe(), app.waitForText("Stop", 5000))
            assertTrue(app.describe(), app.tap("audio_stop"))
        }
    }

    @Test
    fun aFileImportedOnTheVoicePageIsPickedAndQueued() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_translation"))
            assertTrue(app.tap("translation_audio"))
            // Import checks the cloud consent (loaded once asked), then asks for an audio or MP4 file.
            val graph = (app.app as BrisarelApplication).appState
            assertTrue(app.describe(), app.tap("audio_import"))
            for (i in 0 until 100) if (graph.privacyViewModel.uiState.value.cloudConsent == null) StartFixture.waitFor(50)
            val activity = shadowOf(app.activity())
            var picker = activity.peekNextStartedActivityForResult()
            for (i in 0 until 50) if (picker == null) picker = app.tap("audio_import").let { StartFixture.waitFor(200); activity.peekNextStartedActivityForResult() }
            assertEquals(listOf("audio/*", "video/mp4"), picker!!.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

            // The clip picked (its length in its movie header, as the media reader finds it) is imported, queued as a recording
            // is, and uploaded by WorkManager's run of the app's worker.
            val clip = File.createTempFile("picked", ".mp4").apply {
                writeBytes(ByteArray(16000) { (it % 89).toByte() }.also {
                    "\u0000\u0000\u0000\u0018ftypisom\u0000\u0000\u0000\u006cmvhd".toByteArray().copyInto(it)
                    // Time scale 1000, duration 1000: a second.
                    byteArrayOf(0, 0, 3, -24, 0, 0, 3, -24).copyInto(it, 32)
                })
                deleteOnExit()
            }
            assertTrue(app.pick("video/mp4", clip))
            for (i in 0 until 600) if (graph.audioRecordingViewModel.uiState.value.jobId == null) StartFixture.waitFor(50)
            val requestId = graph.audioRecordingViewModel.uiState.value.jobId!!
            assertEquals(1, WorkManager.getInstance(app.app).getWorkInfosForUniqueWork("audio-transcription:$requestId").get().size)
            for (i in 0 until 200) if (server.log.none { it == "POST /api/user/audio-transcriptions -> 200" }) StartFixture.waitFor(50)
            assertTrue(server.log.toString(), server.log.contains("POST /api/user/audio-transcriptions -> 200"))
        }
    }

    @Test
    fun aFileStartedWithoutTheConsentGoesOnOnceItIsAcceptedAndAfterARefusedFileTheNextSharedFileStarts() {
        val server = TestBackend.server()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            val graph = (app.app as BrisarelApplication).appState
            for (i in 0 until 100) if (graph.privacyViewModel.uiState.value.cloudConsent == null) StartFixture.waitFor(50)
            val recording = graph.audioRecordingViewModel
            // Each file shared reaches an idle page (record and import shown) and starts from its card; without the cloud
            // consent the card asking for it shows first, and its accept goes on with the file.
            fun share(extension: String, bytes: ByteArray, mime: String, consent: Boolean = false): String {
                val file = File.createTempFile("shared", extension).apply { writeBytes(bytes); deleteOnExit() }
                app.open(file, mime, 1000L, true)
                assertTrue(app.describe(), app.waitForText("${file.name} \u00b7 00:01", 5000))
                assertTrue(app.describe(), listOf("audio_record", "audio_import").all { tag -> app.shown().any { it.tag == tag } })
                assertTrue(app.describe(), app.tap("audio_shared_start"))
                if (consent) {
                    assertTrue(app.describe(), app.waitForText(app.app.getString(R.string.audio_consent_body), 5000))
                    assertTrue(app.describe(), app.tap("audio_consent_accept"))
                }
                for (i in 0 until 300) if (recording.uiState.value.jobId == null) StartFixture.waitFor(50)
                return checkNotNull(recording.uiState.value.jobId) { app.describe() }
            }
            // A second of 16-bit mono audio at [rate] Hz: 44 header bytes, then its data.
            val wav = { rate: Int -> ByteBuffer.allocate(44 + 2 * rate).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 2 * rate)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(2 * rate).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(2 * rate).array() }

            // The first WAV's start asks for the consent; accepted, it is on in the profile, and the file's transcript comes on
            // WorkManager's retries of the app's worker (about 95 s), and is applied.
            share(".wav", wav(8000), "audio/wav", consent = true)
            assertEquals(true, graph.privacyViewModel.uiState.value.cloudConsent?.accepted)
            assertTrue(app.describe(), app.waitForText("[zh-CN] 1.0 s of audio/wav, 16044 bytes", 150_000))
            assertTrue(app.tap("audio_result_apply"))

            share(".mp3", "plain text, no audio".toByteArray(), "audio/mpeg")
            for (i in 0 until 100) if (app.shown().none { it.tag == "audio_error" }) StartFixture.waitFor(50)
            assertTrue(app.describe(), app.tap("audio_cancel"))

            share(".wav", wav(4000), "audio/wav")
            assertTrue(app.tap("tab_translation"))
            assertEquals("[zh-CN] 1.0 s of audio/wav, 16044 bytes", app.shown().first { it.tag == "translation_input" }.text)
        }
    }
}
