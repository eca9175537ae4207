package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of the auth session manager's state, its body chosen by [kind], beside the first commit's collector of
 * it, ActionDispatcher (kind 5, the image translation session of an account that signs in; kind 6, the legal analysis
 * controller's per-account session). Kind 7: the home dashboard of an account that signs in (or is restored) loads,
 * from its snapshot first, unless it is already that account's; signed out, it is asked for no account. Kind 8: the recording view model's session is the
 * signed-in account's owner hash (the one its tasks and recordings are stored under), none once signed out.
 */
class ValueCollector(private val kind: Int, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> {
                val dashboard = target as DashboardViewModel
                // Signed out: the dashboard is asked for no account (the server's answer signs it out).
                if (value is SignedOut && dashboard.uiState.value != DashboardSignedOut) dashboard.refresh(false, null)
                val userId = (value as? SignedInState)?.id?.userId ?: return
                if (dashboard.requestScope != userId) dashboard.refresh(true, userId)
            }
            8 -> {
                val recording = target as AudioRecordingViewModel
                if (value is SignedInState) recording.sessionId = MpegTables.keyFor(value.id.userId)
                else if (value is SignedOut) recording.sessionId = null
            }
            else -> error("No collector body of kind $kind")
        }
    }
}
