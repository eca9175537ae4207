/*
 * Checks that HistorySpeechEnqueuer keeps one unique work request per owner and entry. WorkManager
 * is first initialized with single-thread executors. The job is then enqueued twice under the name
 * that HistoryWorkNames gives. The unique work must still hold only the first request, tagged with
 * both the owner and the name and requiring a connected network.
 */
package unnamed

import android.app.Application
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistorySpeechEnqueuerTest {
    @Test
    fun enqueueJobKeepsOneConnectedRunUnderTheUniqueName() {
        val ctx = RuntimeEnvironment.getApplication()
        // Explicit initialization has to come before the getInstance call below, which then
        // returns the instance configured here.
        WorkManager.initialize(
            ctx,
            Configuration.Builder()
                .setExecutor(Executors.newSingleThreadExecutor())
                .setTaskExecutor(Executors.newSingleThreadExecutor())
                .build(),
        )
        val workManager = WorkManager.getInstance(ctx)
        // An owner in the sha256: form followed by 64 hex characters.
        val owner = "sha256:" + "b".repeat(64)
        val entry = TranscriptEntry(UUID.randomUUID().toString(), "g1")
        val enqueuer = HistorySpeechEnqueuer(workManager)
        val name = HistoryWorkNames.uniqueName(owner, entry.id)
        enqueuer.enqueueJob(owner, entry)
        val first = workManager.getWorkInfosForUniqueWork(name).get().single().id
        enqueuer.enqueueJob(owner, entry)
        val infos = workManager.getWorkInfosForUniqueWork(name).get()
        // KEEP: the second call leaves the first request in place.
        assertEquals(listOf(first), infos.map { it.id })
        assertTrue(infos[0].tags.contains("history-speech:$owner"))
        assertTrue(infos[0].tags.contains(name))
        assertEquals(NetworkType.CONNECTED, infos[0].constraints.requiredNetworkType)
    }
}
