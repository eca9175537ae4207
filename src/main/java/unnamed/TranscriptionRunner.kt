package unnamed

import java.util.UUID

/** Runs one audio transcription task for AudioTranscriptionWorker: uploads, polls and stores its result. */
interface TranscriptionRunner {
    suspend fun run(requestId: String): TranscriptionOutcome
}

/** Where the task stands after a run, and whether the work is done or tries again. */
class TranscriptionOutcome(val snapshot: TaskSnapshot?, val decision: TranscriptionDecision)

enum class TranscriptionDecision { SUCCESS, RETRY }

/** A canonical (lowercase) random UUID, the form of every request id the app makes. */
fun String.isValidUuid(): Boolean =
    runCatching { UUID.fromString(this) }.getOrNull()?.let { it.version() == 4 && it.toString() == this } == true
