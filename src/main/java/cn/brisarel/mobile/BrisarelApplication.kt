package cn.brisarel.mobile

import android.app.Application
import unnamed.AppBootstrap
import unnamed.AppState
import unnamed.CommittedRecording
import unnamed.CoroutineUtils
import unnamed.DispatcherSet
import unnamed.Preconditions
import unnamed.SharedUtils
import unnamed.StateHolder

class BrisarelApplication : Application() {
    val scope = CoroutineUtils.createScope(
        SharedUtils.addElementToContext(Preconditions.newJob(), DispatcherSet.dispatcher.immediate)
    )

    val stateHolder = StateHolder(AppBootstrap(this, 0))

    /**
     * Built on first access through getAppState, not when the application is created.
     */
    private val settingsHolder = lazy(AppBootstrap(this, 1))

    fun getAppState() = settingsHolder.value as AppState

    val ocrClient get() = requireNotNull(getAppState().chineseTts).ui_state

    val userProfile get() = requireNotNull(getAppState().user)

    /**
     * Throws IllegalArgumentException if the provider or endpoint is absent. The recording must be
     * prepared first because its task id is what gets enqueued.
     */
    suspend fun sendPrompt(audioFile: CommittedRecording) {
        val user = requireNotNull(getAppState().groupSettingProvider)
        val client = requireNotNull(getAppState().aiEndpoint)
        val taskId = user.prepareRecording(audioFile)
        client.enqueueAudioTranscription(taskId, false)
    }
}
