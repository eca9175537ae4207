package cn.brisarel.mobile

import android.app.Application
import androidx.work.Configuration
import kotlinx.coroutines.Dispatchers
import unnamed.AppBootstrap
import unnamed.AppGraph
import unnamed.CommittedRecording
import unnamed.CoroutineUtils
import unnamed.PlaybackStore
import unnamed.Preconditions

class BrisarelApplication : Application(), Configuration.Provider {
    @JvmField
    val scope = CoroutineUtils.createScope(
        Preconditions.newJob() + Dispatchers.Main.immediate
    )

    /** WorkManager's worker factory, over the graph's provider (AppBootstrap kind 0: getAppState). */
    val stateHolder = BrisarelWorkerFactory(AppBootstrap(this, 0))

    /**
     * Built on first access through getAppState, not when the application is created.
     */
    private val settingsHolder = lazy(AppBootstrap(this, 1))

    val appState get() = settingsHolder.value as AppGraph

    val playbackStore get() = PlaybackStore(requireNotNull(appState.playbackController).platformPlayback)

    internal val userProfile get() = requireNotNull(appState.sessionManager)

    /**
     * Throws IllegalArgumentException if the provider or endpoint is absent. The recording must be
     * prepared first because its task id is what gets enqueued.
     */
    suspend fun sendPrompt(audioFile: CommittedRecording) {
        val user = requireNotNull(appState.audioTaskManager)
        val client = requireNotNull(appState.workEnqueuer)
        val taskId = user.prepareRecording(audioFile)
        client.enqueueAudioTranscription(taskId, false)
    }

    /** WorkManager initialises on demand from here (the manifest starts no initializer): the workers take their runners from the graph. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(stateHolder).build()

    companion object {
        /** Read by the graph's builders before they touch the application; it carries no state. */
        const val INITIAL_STATE = 0
    }
}
