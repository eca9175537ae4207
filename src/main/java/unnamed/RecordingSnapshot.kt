package unnamed

/** The live state of a recording session: whether it records, for how long, its input level, and why it stopped. */
data class RecordingSnapshot(
    val sessionId: String,
    val recording: Boolean,
    val elapsedMillis: Long,
    val level: Float,
    val stopReason: StopReason?,
) {
    /** The recording loop's progress (TaskContinuation kind 3) gives the length and level before the flag. */
    constructor(sessionId: String, elapsedMillis: Long, level: Float, recording: Boolean, stopReason: StopReason?) :
        this(sessionId, recording, elapsedMillis, level, stopReason)

    /** The session's id, as ActionDispatcher kind 2 compares it with the current request's. */
    val id: String get() = sessionId

    /** Why it stops, and whether it has stopped, as EventDispatcher kind 9 reads them. */
    val status: StopReason? get() = stopReason
    val finished: Boolean get() = !recording
}
