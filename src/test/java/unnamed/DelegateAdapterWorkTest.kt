/*
 * Drives DelegateAdapter's enqueue and cancel calls against a WorkManager backed by a fresh
 * TestWorkManagerImpl, then inspects the work by its unique name. That name is a kind prefix
 * joined to the request id. Both tests check that the work needs a connected network and carries
 * its name as a tag. For transcription, the boolean decides whether a second enqueue keeps the
 * existing work or replaces it. cancelWork takes the bare request id, and the single work item
 * left under the name then reads CANCELLED.
 */
package unnamed

import android.app.Application
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The work enqueuers AppBootstrap makes (DelegateAdapter kinds 19 and 20) on the real WorkManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DelegateAdapterWorkTest {
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        val ctx = RuntimeEnvironment.getApplication()
        // Work runs and internal tasks each get a plain single-thread pool instead of the default
        // executors.
        val configuration = Configuration.Builder()
            .setExecutor(Executors.newSingleThreadExecutor())
            .setTaskExecutor(Executors.newSingleThreadExecutor())
            .build()
        // A fresh instance (its own in-memory database) for each test, set as the process's WorkManager.
        val impl = TestWorkManagerImpl(ctx, configuration, WorkManagerTaskExecutor(configuration.taskExecutor))
        WorkManagerImpl.setDelegate(impl)
        workManager = WorkManager.getInstance(ctx)
    }

    @After
    fun tearDown() {
        // Clearing the delegate keeps the next test's getInstance from returning this test's
        // instance.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Blocks on the returned future; the callers' single() also asserts that exactly one work item
     * exists under the name.
     */
    private fun infos(name: String) = workManager.getWorkInfosForUniqueWork(name).get()

    @Test
    fun transcriptionIsKeptReplacedOnRequestAndCancelledUnderItsUniqueName() {
        val adapter = DelegateAdapter(workManager, 19)
        val requestId = UUID.randomUUID().toString()
        val name = "audio-transcription:$requestId"
        adapter.enqueueAudioTranscription(requestId, false)
        val first = infos(name).single()
        assertEquals(NetworkType.CONNECTED, first.constraints.requiredNetworkType)
        assertTrue(first.tags.contains(name))
        adapter.enqueueAudioTranscription(requestId, false)
        // The same id after a second enqueue with false: the existing work was kept, not
        // duplicated or replaced.
        assertEquals(listOf(first.id), infos(name).map { it.id })
        adapter.enqueueAudioTranscription(requestId, true)
        val replaced = infos(name).single()
        assertNotEquals(first.id, replaced.id)
        adapter.cancelWork(requestId)
        assertEquals(WorkInfo.State.CANCELLED, infos(name).single().state)
    }

    @Test
    fun legalAnalysisIsEnqueuedWithItsRequestAndCancelledByTheLegalEnqueuer() {
        val adapter = DelegateAdapter(workManager, 20)
        val requestId = UUID.randomUUID().toString()
        val name = "legal-analysis:$requestId"
        DelegateAdapter.enqueueLegalAnalysis(adapter, requestId)
        val info = infos(name).single()
        assertEquals(NetworkType.CONNECTED, info.constraints.requiredNetworkType)
        assertTrue(info.tags.contains(name))
        adapter.cancelWork(requestId)
        assertEquals(WorkInfo.State.CANCELLED, infos(name).single().state)
    }
}
