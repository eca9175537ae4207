package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The recorder a SessionManager drives: it starts a recording for a request, ends the pending one
 * for a reason (handing back the committed recording, if any) or drops it, and shows its live state.
 */
interface PlatformHost {
    val sessionState: StateFlow<RecordingSnapshot?>

    suspend fun start(request: RecordingStart)

    suspend fun process(action: StopReason): CommittedRecording?

    suspend fun stopPending()
}
