package cn.brisarel.mobile

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import android.Manifest
import android.content.pm.PackageManager
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import unnamed.TestBackend

/**
 * Job 22 from the app's start: signed in, the translation tab's voice input opens its page, a second of the microphone
 * is recorded and stopped, queued with WorkManager, uploaded and transcribed by the app's worker, and the applied transcript
 * is the translation input.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class StartVoiceTest {
    private val pcm = ByteArray(32000) { (it * 7 % 251).toByte() }
    @Volatile private var fed = 0
    @Volatile private var open = false

    @After
    fun release() = ShadowAudioRecord.clearSource()

    @Test
    fun aRecordingMadeFromTheTranslationTabIsTranscribedIntoItsInput() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // A microphone's pace: 50 ms of audio a read, once the page holds its session.
                Thread.sleep(20)
                val count = if (open) minOf(size, 1600, pcm.size - fed) else 0
                System.arraycopy(pcm, fed, buffer, offset, count)
                fed += count
                return count
            }
        })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())

            assertTrue(app.tap("tab_translation"))
            assertTrue(app.tap("translation_audio"))
            assertTrue(app.describe(), app.tap("audio_record"))
            StartFixture.waitFor(500)
            open = true
            assertTrue(app.describe(), app.waitForText("Stop", 5000))
            val end = System.currentTimeMillis() + 5000
            while (fed < pcm.size && System.currentTimeMillis() < end) StartFixture.waitFor(20)
            assertTrue(app.describe(), app.tap("audio_stop"))

            // The stop queued the transcription with WorkManager; its worker, built by the app's factory, runs as WorkManager
            // runs it once the network is there (uploads, then reads the job until it ends).
            val application = app.app as BrisarelApplication
            val recording = (app.activity() as MainActivity).container.audioRecordingViewModel
            assertTrue(app.describe(), app.waitForText("UPLOADING", 5000) || app.waitForText("PREPARING", 1000))
            val requestId = recording.uiState.value.jobId!!
            assertEquals(1, WorkManager.getInstance(application).getWorkInfosForUniqueWork("audio-transcription:$requestId").get().size)
            assertEquals(ListenableWorker.Result.success(), TestBackend.transcribe(application, requestId))
            val transcript = "[zh-CN] 1.0 s of audio/wav, 32044 bytes"
            assertTrue(app.waitForText(transcript, 10_000))
            assertTrue(app.tap("audio_result_apply"))
            assertEquals(transcript, app.shown().first { it.tag == "translation_input" }.text)
        }
    }

    @Test
    fun aMicrophoneNotYetAllowedIsAskedForAndTheRecordingStartsOnceItIs() {
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int = minOf(size, 1600).also { Thread.sleep(20) }
        })
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            assertTrue(app.tap("tab_translation"))
            assertTrue(app.tap("translation_audio"))
            assertTrue(app.describe(), app.tap("audio_record"))
            StartFixture.waitFor(200)
            // The page asks for the microphone (its view model's request, carried out by ActionRequestHandler).
            val asked = shadowOf(app.activity()).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
            assertTrue(app.describe(), app.shown().any { it.tag == "audio_permission" })
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
            app.activity().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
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
            var picker = activity.nextStartedActivityForResult
            for (i in 0 until 50) if (picker == null) picker = app.tap("audio_import").let { StartFixture.waitFor(200); activity.nextStartedActivityForResult }
            assertEquals(listOf("audio/*", "video/mp4"), picker!!.intent.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())

            // The clip picked is imported and queued as a recording is.
            val clip = File.createTempFile("picked", ".mp4").apply { writeBytes(ByteArray(16000) { (it % 89).toByte() }.also { "\u0000\u0000\u0000\u0018ftypisom".toByteArray().copyInto(it) }); deleteOnExit() }
            Robolectric.setupContentProvider(StartFiles::class.java, StartFiles.AUTHORITY)
            StartFiles.FILES[clip.name] = arrayOf(clip, "video/mp4")
            val uri = Uri.parse("content://${StartFiles.AUTHORITY}/${clip.name}")
            DataSource.setFileDescriptorTransform { _, _ -> clip.name }
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.name), MediaMetadataRetriever.METADATA_KEY_DURATION, "1000")
            activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
            // Queued as a recording is (WorkManager's network constraint may keep it PREPARING here).
            for (i in 0 until 600) if (graph.audioRecordingViewModel.uiState.value.jobId == null) StartFixture.waitFor(50)
            val requestId = graph.audioRecordingViewModel.uiState.value.jobId!!
            val work = { WorkManager.getInstance(app.app).getWorkInfosForUniqueWork("audio-transcription:$requestId").get() }
            for (i in 0 until 100) if (work().isEmpty()) StartFixture.waitFor(50)
            assertEquals(1, work().size)
        }
    }

    @Test
    fun afterARefusedFileAnAppliedAndACancelledTranscriptTheNextSharedFileStarts() {
        val server = TestBackend.server()
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            val graph = (app.app as BrisarelApplication).appState
            for (i in 0 until 100) if (graph.privacyViewModel.uiState.value.cloudConsent == null) StartFixture.waitFor(50)
            val recording = graph.audioRecordingViewModel
            // Each file shared reaches an idle page (record and import shown) and starts from its card.
            fun share(extension: String, bytes: ByteArray, mime: String): String {
                val file = File.createTempFile("shared", extension).apply { writeBytes(bytes); deleteOnExit() }
                app.open(file, mime, 1000L, true)
                assertTrue(app.describe(), app.waitForText("${file.name} \u00b7 00:01", 5000))
                assertTrue(app.describe(), listOf("audio_record", "audio_import").all { tag -> app.shown().any { it.tag == tag } })
                assertTrue(app.describe(), app.tap("audio_shared_start"))
                for (i in 0 until 300) if (recording.uiState.value.jobId == null) StartFixture.waitFor(50)
                return checkNotNull(recording.uiState.value.jobId) { app.describe() }
            }
            // A second of 16-bit mono audio at [rate] Hz: 44 header bytes, then its data.
            val wav = { rate: Int -> ByteBuffer.allocate(44 + 2 * rate).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + 2 * rate)
                .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(2 * rate).putShort(2).putShort(16)
                .put("data".toByteArray()).putInt(2 * rate).array() }

            share(".mp3", "plain text, no audio".toByteArray(), "audio/mpeg")
            for (i in 0 until 100) if (app.shown().none { it.tag == "audio_error" }) StartFixture.waitFor(50)
            assertTrue(app.describe(), app.tap("audio_cancel"))

            val first = share(".wav", wav(8000), "audio/wav")
            TestBackend.transcribe(app.app, first)
            assertTrue(app.describe(), app.waitForText("[zh-CN] 1.0 s of audio/wav, 16044 bytes", 10_000))
            assertTrue(app.tap("audio_result_apply"))

            val second = share(".wav", wav(4000), "audio/wav")
            TestBackend.transcribe(app.app, second)
            assertTrue(app.describe(), app.waitForText("[zh-CN] 1.0 s of audio/wav, 8044 bytes", 10_000))
            assertTrue(app.tap("audio_cancel"))
            StartFixture.waitFor(200)
            assertTrue(app.describe(), app.shown().any { it.tag == "audio_record" } && app.shown().none { it.tag == "audio_result" })
            assertTrue(app.tap("tab_translation"))
            assertEquals("[zh-CN] 1.0 s of audio/wav, 16044 bytes", app.shown().first { it.tag == "translation_input" }.text)
        }
    }
}
