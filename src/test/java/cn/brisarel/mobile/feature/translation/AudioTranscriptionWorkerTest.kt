/*
 * Runs AudioTranscriptionWorker the way WorkManager does, one startWork call per attempt, over a
 * task that prepared() builds from an encrypted one-second recording and a TestBackend database.
 * Within one test the owner hash, the random request id and the AES key are all shared. That means
 * the asset prepared() writes is the one the worker uploads and the manager later reads. The tests
 * check four things: the Result each run hands back, the phase and error code the manager records,
 * whether the stored audio is still there, and the exported transcript. Cloud consent is given
 * through the API before prepared() wherever the upload should be accepted.
 */
package cn.brisarel.mobile.feature.translation

import android.app.Application
import android.app.NotificationManager
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.auth.AuthApi
import java.io.DataOutputStream
import java.util.UUID
import javax.crypto.KeyGenerator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AndroidKeyStoreStandIn
import unnamed.ApiService
import unnamed.AudioAsset
import unnamed.AudioAssetStore
import unnamed.AudioContainer
import unnamed.AudioMetadata
import unnamed.AudioTaskManager
import unnamed.CommittedRecording
import unnamed.RecordingStart
import unnamed.SessionMode
import unnamed.SignedInFixture
import unnamed.SignedInOwner
import unnamed.TaskStatus
import unnamed.TestBackend

/** Voice transcription: a committed recording becomes a task that the worker uploads, polls and settles. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioTranscriptionWorkerTest : SignedInFixture() {
    /**
     * Root folder for AudioAssetStore; JUnit creates it before each test and deletes it
     * afterwards, so no encrypted audio outlives a test.
     */
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Every id the worker hands its foreground updater, in call order.
     */
    private val foregroundIds = mutableListOf<Int>()

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
    }

    @After
    fun stop() {
        // database is assigned only in prepared(), which every test here calls, so this closes
        // that test's TestBackend database.
        database.close()
    }

    // Started as WorkManager starts a worker: startWork's future, with the foreground updater it is given.
    private fun work(input: String, manager: AudioTaskManager): Result {
        // The input data holds only the request id; the lambda records the notification id of each
        // foreground update.
        val params = TestBackend.workerParameters(workDataOf("request_id" to input)) { foregroundIds += it }
        // get() blocks until the worker's future completes, so each call is one whole attempt and
        // its Result.
        return AudioTranscriptionWorker(RuntimeEnvironment.getApplication(), params, manager).startWork().get()
    }

    private val app by lazy { RuntimeEnvironment.getApplication() }
    private val api by lazy { ApiService(client, 4) }
    /**
     * Resolved once, on first use, from the signed-in session; !! fails the test if no owner hash
     * comes back.
     */
    private val owner by lazy { runBlocking { SignedInOwner(AuthApi(api)).currentOwnerIdHash() }!! }
    /**
     * A fresh 256-bit AES key for each test instance: only this store, with this key, reads back
     * what prepared() writes.
     */
    private val files by lazy { AudioAssetStore(folder.root, KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()) }
    /**
     * UUID.toString() gives lowercase hex, so the uppercased copy in the first test is a
     * different, non-canonical id.
     */
    private val requestId = UUID.randomUUID().toString()
    private lateinit var database: BrisarelDatabase

    // A committed recording, prepared as its task.
    private fun prepared(): AudioTaskManager {
        // One second of 16 kHz mono 16-bit PCM, stored as a finished recording is: the upload adds its WAV header.
        val pcm = ByteArray(32000) { (it % 50).toByte() }
        // Duration and size agree: 16000 samples/s × 2 bytes × 1 channel × 1 s = 32000 bytes for
        // 1000 ms.
        val metadata = AudioMetadata(AudioContainer.WAV, "audio/wav", 1000L, pcm.size.toLong(), 16000, 1)
        // The callback receives the output stream and nonce as Any?, so both are cast before the
        // PCM is written with its declared size.
        files.writeAtomically(files.pathsFor(owner, requestId), owner, requestId, metadata) { out: Any?, nonce: Any? ->
            files.write(pcm.inputStream(), out as DataOutputStream, owner, requestId, nonce as ByteArray, metadata.sizeBytes)
        }
        // Created after the asset is on disk; the manager below is built over the same api,
        // database and store the worker will use.
        database = TestBackend.database()
        val manager = TestBackend.audioTasks(api, database, files)
        val start = RecordingStart(UUID.randomUUID().toString(), requestId, owner, "zh-CN", SessionMode.FOREGROUND_UI)
        // prepareRecording answers with the request id of the task it created; this same manager
        // is passed to every work() call.
        assertEquals(requestId, runBlocking { manager.prepareRecording(CommittedRecording(start, AudioAsset(requestId, metadata))) })
        return manager
    }

    @Test
    fun aCommittedRecordingIsUploadedPolledAndItsTranscriptStored() {
        // Cloud-processing consent comes first; without it the upload is refused, as the third
        // test shows.
        runBlocking { api.send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        val manager = prepared()

        // The upload leaves the job queued, the next read finds it running, the one after completed.
        assertEquals(Result.retry(), work(requestId, manager))
        // Once the first upload is accepted the local encrypted asset is gone, so later runs only
        // poll.
        assertNull(files.findAsset(owner, requestId))
        assertEquals(Result.retry(), work(requestId, manager))
        assertEquals(Result.success(), work(requestId, manager))
        // The export names the language, 1000 ms as 1.0 s, the MIME type and 32044 bytes: the
        // 32000 PCM bytes plus a 44-byte WAV header.
        assertEquals("[zh-CN] 1.0 s of audio/wav, 32044 bytes", runBlocking { manager.exportAudio(owner, requestId) })
        // Five foreground updates over the three runs, all with one id: the request id's hash
        // masked to 12 bits (0 to 4095) plus 24000, so ids fall between 24000 and 28095.
        assertEquals(List(5) { (requestId.hashCode() and 0xfff) + 24000 }, foregroundIds)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Exactly one notification remains; its content intent's saved Intent is read here.
        val open = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        // Tapping the notification opens this task: both the action and the request_id extra must
        // match.
        assertEquals("cn.brisarel.mobile.audio.OPEN" to requestId, open.action to open.getStringExtra("request_id"))
        // A request id not in the app's canonical form fails the work without a run.
        assertEquals(Result.failure(), work(requestId.uppercase(), manager))
    }

    @Test
    fun aCompletedTaskStaysCompletedWhenRunAgainSignedOut() {
        runBlocking { api.send("PUT", "/api/user/cloud-processing/consent", """{"accepted":true,"policy_version":"cloud-processing-v1"}""") }
        val manager = prepared()
        // Upload, then a poll that finds it running, then completion: the task is done before the
        // sign-out.
        repeat(2) { assertEquals(Result.retry(), work(requestId, manager)) }
        assertEquals(Result.success(), work(requestId, manager))
        // Signs out through the API; a task that is already completed must not need a session to
        // be run again.
        runBlocking { api.send("POST", "/api/auth/user/logout", "{}") }
        assertEquals(Result.success(), work(requestId, manager))
        assertEquals("[zh-CN] 1.0 s of audio/wav, 32044 bytes", runBlocking { manager.exportAudio(owner, requestId) })
    }

    @Test
    fun anUploadRefusedForWantOfConsentStopsTheTaskAndTheSentAudioIsNotSentAgain() {
        // No consent is given in this test, so the server refuses the upload.
        val manager = prepared()
        // The refusal reaches WorkManager as retry, not failure.
        assertEquals(Result.retry(), work(requestId, manager))
        val stopped = runBlocking { manager.fetchAudio(owner, requestId) }!!
        // The task records a recoverable failure carrying the server's consent error code.
        assertEquals(TaskStatus.RECOVERABLE_FAILURE to "cloud_processing_consent_required", stopped.phase to stopped.safeErrorCode)
        // The next run returns success, which stops WorkManager from scheduling the task again.
        assertEquals(Result.success(), work(requestId, manager))
        val ended = runBlocking { manager.fetchAudio(owner, requestId) }!!
        // The audio from the refused upload is no longer stored, so the task ends as a terminal
        // failure with audio_missing instead of being uploaded again.
        assertEquals(TaskStatus.TERMINAL_FAILURE to "audio_missing", ended.phase to ended.safeErrorCode)
    }

    @Test
    fun aTaskPastItsDayExpiresWithItsAudio() {
        val manager = prepared()
        val task = runBlocking { manager.fetchAudio(owner, requestId) }!!
        // Purging at exactly the expiry time keeps the task: a task expires only once the time is
        // strictly past it.
        runBlocking { manager.purgeExpiredTasks(task.expiresAtEpochMillis) }
        assertEquals(TaskStatus.PREPARED, runBlocking { manager.fetchAudio(owner, requestId) }!!.phase)
        // One millisecond later the task becomes EXPIRED and its encrypted audio is deleted along
        // with it.
        runBlocking { manager.purgeExpiredTasks(task.expiresAtEpochMillis + 1) }
        assertEquals(TaskStatus.EXPIRED, runBlocking { manager.fetchAudio(owner, requestId) }!!.phase)
        assertNull(files.findAsset(owner, requestId))
    }
}
