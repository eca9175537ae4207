package unnamed

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker.Result
import androidx.work.WorkManager
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import cn.brisarel.mobile.core.database.BrisarelDatabase
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.translation.AudioTranscriptionWorker
import java.io.DataOutputStream
import java.time.Duration
import java.util.concurrent.Executors
import javax.crypto.KeyGenerator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Voice input from the recording page: a recording stopped there is queued, and its transcript is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioRecordingViewModelTest : SignedInFixture(true) {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var workManager: WorkManager
    private lateinit var database: BrisarelDatabase
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val app by lazy { RuntimeEnvironment.getApplication() }

    @Before
    fun start() {
        AndroidKeyStoreStandIn.install()
        val configuration = Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build()
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        workManager = WorkManager.getInstance(app)
        database = TestBackend.database()
    }

    @After
    fun stop() {
        scope.cancel()
        WorkManagerImpl.setDelegate(null)
        database.close()
    }

    // Started as WorkManager starts the transcription worker the page queued.
    private fun work(requestId: String, manager: AudioTaskManager): Result {
        val params = TestBackend.workerParameters(workDataOf("request_id" to requestId)) {}
        return AudioTranscriptionWorker(app, params, manager).startWork().get()
    }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(10)
        }
    }

    // The recorder: one second of 16 kHz mono PCM, committed as the request's asset when the page stops it.
    private class Recorder(val files: AudioAssetStore) : PlatformHost {
        override val sessionState = MutableStateFlow<RecordingSnapshot?>(null)
        var request: RecordingStart? = null
        override suspend fun start(request: RecordingStart) { this.request = request }
        override suspend fun process(action: StopReason): CommittedRecording {
            val start = request!!
            val pcm = ByteArray(32000) { (it % 50).toByte() }
            val metadata = AudioMetadata(AudioContainer.WAV, "audio/wav", 1000L, pcm.size.toLong(), 16000, 1)
            files.writeAtomically(files.pathsFor(start.ownerIdHash, start.requestId), start.ownerIdHash, start.requestId, metadata) { out: Any?, nonce: Any? ->
                files.write(pcm.inputStream(), out as DataOutputStream, start.ownerIdHash, start.requestId, nonce as ByteArray, metadata.sizeBytes)
            }
            return CommittedRecording(start, AudioAsset(start.requestId, metadata))
        }
        override suspend fun stopPending() {}
    }

    /** The signed-in owner's recording page over [recorder], its recording started. */
    private fun startedPage(recorder: Recorder, manager: AudioTaskManager, owner: String): AudioRecordingViewModel {
        val page = AudioRecordingViewModel(
            SessionManager(recorder, scope, {}), manager, DelegateAdapter(workManager, 19), ComponentBinding(null, null),
            AudioInputSettings(app.getSharedPreferences("brisarel_audio_input", 0)), ApplicationHelper(app), ComponentBinding(null, null), scope, { true },
        )
        page.sessionId = owner
        // On start the page looks for a task left from before (none: it shows IDLE under the owner); its answer would overwrite a session started sooner.
        idleUntil { page.uiState.value.sessionId == owner }
        page.startSession()
        // The page holds its session once the recorder has started (its snapshots are read only then).
        idleUntil { recorder.request != null && page.recordingSession != null }
        return page
    }

    @Test
    fun aRecordingStoppedOnThePageIsTranscribedAndItsTextShown() {
        val api = ApiService(client, 4)
        val owner = runBlocking { SignedInOwner(AuthApi(api)).currentOwnerIdHash() }!!
        val files = AudioAssetStore(folder.root, KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())
        val manager = TestBackend.audioTasks(api, database, files)
        val recorder = Recorder(files)
        val page = startedPage(recorder, manager, owner)
        runBlocking { page.handleSessionEvent(StopReason.USER_STOPPED) }
        val requestId = recorder.request!!.requestId
        assertEquals(RecordingStatus.UPLOADING to requestId, page.uiState.value.status to page.uiState.value.jobId)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("audio-transcription:$requestId").get().size)

        // The queued work uploads and follows the job; the page shows the transcript it stored.
        assertEquals(Result.retry(), work(requestId, manager))
        assertEquals(Result.retry(), work(requestId, manager))
        assertEquals(Result.success(), work(requestId, manager))
        idleUntil { page.uiState.value.status == RecordingStatus.COMPLETED }
        assertEquals(RecordingStatus.COMPLETED to "[zh-CN] 1.0 s of audio/wav, 32044 bytes", page.uiState.value.status to page.uiState.value.message)
    }

    /** The recorder's live state on the page (EventHandlerAdapter kind 0): its length and level, held to 1, while it records; at the time limit the page stops it and queues the recording. */
    @Test
    fun theRecordersLiveStateIsShownAndItsTimeLimitQueuesTheRecording() {
        val api = ApiService(client, 4)
        val owner = runBlocking { SignedInOwner(AuthApi(api)).currentOwnerIdHash() }!!
        val files = AudioAssetStore(folder.root, KeyGenerator.getInstance("AES").apply { init(256) }.generateKey())
        val recorder = Recorder(files)
        val page = startedPage(recorder, TestBackend.audioTasks(api, database, files), owner)
        val sessionId = recorder.request!!.id
        recorder.sessionState.value = RecordingSnapshot(sessionId, true, 2500L, 1.4f, null)
        idleUntil { page.uiState.value.status == RecordingStatus.RECORDING }
        assertEquals(listOf(RecordingStatus.RECORDING, 2500L, 1f), page.uiState.value.let { listOf(it.status, it.duration, it.amplitude) })

        // Queued (UPLOADING), the page follows the stored task, which waits for its worker: PREPARED, shown as PREPARING.
        recorder.sessionState.value = RecordingSnapshot(sessionId, false, 600_000L, 0f, StopReason.LIMIT)
        idleUntil { page.activeJob != null && page.uiState.value.status == RecordingStatus.PREPARING }
        val requestId = recorder.request!!.requestId
        assertEquals(RecordingStatus.PREPARING to requestId, page.uiState.value.status to page.uiState.value.jobId)
        assertEquals(1, workManager.getWorkInfosForUniqueWork("audio-transcription:$requestId").get().size)
    }
}
