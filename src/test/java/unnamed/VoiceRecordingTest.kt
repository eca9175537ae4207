package unnamed

import android.app.Application
import android.os.Looper
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

/**
 * Voice recording through the graph's pieces: the microphone's PCM is kept encrypted while the session
 * runs (AudioStoreMonitor over the audio store AppBootstrap makes, AudioStore(app, 11)), committed as the
 * request's asset, and a recording committed at the ten-minute limit becomes its transcription task when the
 * session stops (the recorder's dispatcher).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VoiceRecordingTest {
    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val owner = "sha256:" + "b".repeat(64)
    private val start = RecordingStart(UUID.randomUUID().toString(), UUID.randomUUID().toString(), owner, "zh-CN", SessionMode.FOREGROUND_UI)
    // One second of 16 kHz mono 16-bit audio, then silence from a microphone that gives nothing more.
    private val pcm = ByteArray(32000) { (it * 7 % 251).toByte() }
    private var fed = 0

    @Before
    fun microphone() {
        AndroidKeyStoreStandIn.install()
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                val count = minOf(size, pcm.size - fed)
                if (count == 0) Thread.sleep(2)
                System.arraycopy(pcm, fed, buffer, offset, count)
                fed += count
                return count
            }
        })
    }

    @After
    fun release() = ShadowAudioRecord.clearSource()

    private fun awaitFed() {
        val until = System.currentTimeMillis() + 5000
        while (fed < pcm.size && System.currentTimeMillis() < until) Thread.sleep(5)
        Thread.sleep(50)
    }

    @Test
    fun aStoppedRecordingIsTheRequestsEncryptedAsset() {
        val store = AudioStore(app, 11)
        val session = SessionManager(AudioStoreMonitor(store), CoroutineScope(Dispatchers.Main), {})
        runBlocking { session.startSession(start) }
        awaitFed()
        val recording = runBlocking { session.stopRecording(start) }!!
        assertEquals(listOf(start.requestId, 1000L, 32000L), listOf(recording.asset.id, recording.asset.audio.durationMillis, recording.asset.audio.sizeBytes))
        assertArrayEquals(pcm, store.openAsset(owner, start.requestId).use { it.readBytes() })

        // A cancelled session leaves nothing behind.
        val next = start.copy(id = UUID.randomUUID().toString(), requestId = UUID.randomUUID().toString())
        fed = 0
        runBlocking { session.startSession(next) }
        awaitFed()
        runBlocking { session.cancelRecording() }
        assertNull(store.findAsset(owner, next.requestId))
    }

    @Test
    fun aRecordingCommittedAtTheLimitBecomesItsTaskWhenTheSessionStops() {
        val store = AudioStore(app, 11)
        val database = TestBackend.database()
        val api = ApiService(TestBackend.client(), 4)
        val tasks = TestBackend.audioTasks(api, database, store)
        val session = SessionManager(AudioStoreMonitor(store), CoroutineScope(Dispatchers.Main), RecordingDispatch(tasks))
        runBlocking { session.startSession(start) }
        awaitFed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        // The limit's commit runs on the IO dispatcher and comes back to the main thread.
        val until = System.currentTimeMillis() + 5000
        while (store.findAsset(owner, start.requestId) == null && System.currentTimeMillis() < until) Thread.sleep(5)
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(32000L, store.findAsset(owner, start.requestId)!!.sizeBytes)
        // The owner's task (the task manager reads it by the owner's hash).
        assertNull(runBlocking { tasks.getTaskRecord(owner) })
        runBlocking { session.stopSession() }
        val task = runBlocking { tasks.getTaskRecord(owner) }!!
        assertEquals(start.requestId to TaskStatus.PREPARED, task.requestId to task.status)
        database.close()
    }
}
