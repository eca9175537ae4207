/*
 * Tests SessionManager's recording limit and its session rules, using a host that returns one
 * fixed recording and logs each stop reason it processes. The manager runs on the main dispatcher,
 * so each test advances Robolectric's main looper clock to fire its timer. startSession comes
 * before processState or cancelRecording. A committed recording is handed out once, and after that
 * processState gives null.
 */
package unnamed

import android.app.Application
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionManagerTest {
    /**
     * A start request in lo-LA; another test swaps in en-US to see a language refused.
     */
    private val start = RecordingStart(
        "8a6e0804-2bd0-4672-b79d-d97027f9071a", "3f1c2b9e-4d5a-4c6b-8e7f-0a1b2c3d4e5f",
        "sha256:" + "a".repeat(64), "lo-LA", SessionMode.FOREGROUND_UI,
    )
    /**
     * The metadata gives 600,000 ms of audio, the ten-minute limit that the first test waits for.
     */
    private val recording = CommittedRecording(
        start, AudioAsset(start.requestId, AudioMetadata(AudioContainer.M4A, "audio/mp4", 600_000L, 4096L, 44100, 1)),
    )
    /**
     * The stop reasons, in the order the host processed them.
     */
    private val actions = mutableListOf<StopReason>()
    private val host = object : PlatformHost {
        override val sessionState = MutableStateFlow<RecordingSnapshot?>(null)
        override suspend fun start(request: RecordingStart) {}
        // Returns the same recording for any reason and records that reason.
        override suspend fun process(action: StopReason): CommittedRecording? = recording.also { actions += action }
        override suspend fun stopPending() {}
    }
    private val manager = SessionManager(host, CoroutineScope(Dispatchers.Main), {})

    @Test
    fun aRecordingIsCommittedAtTenMinutesAndHandedOutOnce() {
        runBlocking { manager.startSession(start) }
        // The clock stops one millisecond short of 600,000 ms, so the limit must not have fired
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(599_999))
        assertEquals(emptyList<StopReason>(), actions)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertEquals(listOf(StopReason.LIMIT), actions)
        // The user's stop hands out the recording committed at the limit without another call to
        // the host.
        assertSame(recording, runBlocking { manager.processState(StopReason.USER_STOPPED) })
        // A second request finds nothing, and the log still holds only LIMIT.
        assertEquals(null, runBlocking { manager.processState(StopReason.USER_STOPPED) })
        assertEquals(listOf(StopReason.LIMIT), actions)
    }

    @Test
    fun aSecondSessionOrAnUnsupportedLanguageIsRefused() {
        assertThrows(IllegalArgumentException::class.java) { runBlocking { manager.startSession(start.copy(language = "en-US")) } }
        runBlocking { manager.startSession(start) }
        // The second start has another id and is refused while the first session is live.
        assertThrows(IllegalStateException::class.java) { runBlocking { manager.startSession(start.copy(id = "other")) } }
    }

    @Test
    fun aCancelledSessionDropsItsRecordingAndItsTimer() {
        runBlocking { manager.startSession(start) }
        runBlocking { manager.cancelRecording() }
        // Ten minutes pass without a LIMIT, so cancelling stopped the timer too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10))
        assertEquals(listOf(StopReason.CANCELLED), actions)
        assertEquals(null, runBlocking { manager.processState(StopReason.USER_STOPPED) })
        // A new session can start, so cancelling freed the slot.
        runBlocking { manager.startSession(start) }
    }
}
