// Stand-ins: the states a recorder's state flow holds as PredicateSuspendLambda's kinds 0-2 and 8 wait on them (idle,
// active, stopped; no file names the recorder), and the Compose Recomposer's state (kind 7 waits for ShutDown; the
// file names it LifecycleState, which is the lifecycle's state here).
package unnamed

sealed interface RecorderState

object RecorderIdle : RecorderState

object RecorderActive : RecorderState

object RecorderStopped : RecorderState

enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
