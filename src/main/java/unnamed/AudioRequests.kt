package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The translation tab's effect (ContentBlock kind 10) over the audio tasks' request router (AppGraph.audioAssetStore's, where
 * the translation tab's audio request, Callback3 kind 6, and MainActivity's audio.OPEN put theirs): each request opens
 * the voice input page (translation/audio); a task's request id is first linked to the recording view model.
 */
object AudioRequests {
    @JvmStatic
    fun opener(requests: RequestRouter, recording: AudioRecordingViewModel?, router: Router): suspend (CoroutineScope) -> Unit = {
        for (request in requests) {
            if (request is String) recording?.linkJob(request)
            router.navigate("translation/audio", null)
        }
    }
}
