package unnamed

/** What AudioTaskManager.fetchResult did with a task it was asked to stop and settle. */
sealed class FetchAudioResult

/** No such task for the owner. */
object FetchMissing : FetchAudioResult()

/** The task is cleared or cancelled, with nothing to show. */
object FetchPending : FetchAudioResult()

/** The server's job had completed: its transcript is stored. */
object FetchDone : FetchAudioResult()

/** The task could not be settled and is left to recover. */
class FetchFailed : FetchAudioResult()

/** A request id that no task has. */
class AudioTaskNotFoundException(message: String) : IllegalStateException(message)
