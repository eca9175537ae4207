package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's effect (ContentBlock kind 8, the navigation host) over the audio tasks' request router
 * (AppGraph.audioAssetStore's, where the translation tab's audio request, Callback3 kind 6, MainActivity's audio.OPEN and
 * a shared audio file put theirs): each request opens the voice input page (translation/audio) from whichever tab shows;
 * a task's request id is first linked to the recording view model (one it refuses opens nothing), a shared file is held
 * in [shared] for the page's card, the cloud consent its start checks loaded meanwhile. The page opens single top (as
 * MultiStepCoroutine kinds 7 and 8 open it: NavigationBuilder 28 and 29), so a request while it shows opens no second one.
 */
object AudioRequests {
    @JvmStatic
    fun opener(requests: RequestRouter, recording: AudioRecordingViewModel?, router: Router, shared: ModifierHolder): suspend (CoroutineScope) -> Unit = {
        for (request in requests) {
            // A task's request id opens the page only once the recording view model takes it (as MultiStepCoroutine kind 7).
            if (request is String && recording?.linkJob(request) != true) continue
            if (request is SharedAudioItem) shared.value = request.also { recording?.loadConsent() }
            router.navigate("translation/audio", NavigationBuilder(if (request is SharedAudioItem) 29 else 28))
        }
    }
}
