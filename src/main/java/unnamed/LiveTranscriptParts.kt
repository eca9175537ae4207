package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/*
 * FlowTaskRunner kind 4's live transcript (built by no file): the speech events it folds into the current transcript and
 * the controller it hands them to. No other file names them; the tree's TranslationPlaybackController, which the kind
 * casts to, plays translations and holds none of these members, so the controller is LiveTranscriptController, an
 * interface of the kind's reads (nothing in the first commit implements it).
 */

/** An event of the live speech recognition. */
sealed class SpeechEvent

/** Recognised text not yet final. */
class PartialSpeech(@JvmField val text: String) : SpeechEvent()

/** Final segments, and the length of audio they cover. */
class FinalSpeech(@JvmField val segments: List<TranscriptSegment>, @JvmField val duration: Long) : SpeechEvent()

/** The recognition cannot go on. */
class SpeechUnavailable(@JvmField val message: String?) : SpeechEvent()

/** The speech ended. */
object SpeechEnded : SpeechEvent()

/** A transcript's segment: its id and where it starts. */
data class TranscriptSegment(val id: String, val startMillis: Long)

/** A transcript and its segments. */
data class Transcript(val id: String, val segments: List<TranscriptSegment>)

/** The order of transcript segments (kind 12: by start, then id). */
class SegmentOrder(private val kind: Int) : Comparator<TranscriptSegment> {
    override fun compare(a: TranscriptSegment, b: TranscriptSegment): Int =
        if (kind == 12) compareValuesBy(a, b, { it.startMillis }, { it.id }) else throw IllegalStateException("SegmentOrder kind $kind is not in the build")
}

enum class TimeSpanUnit { MILLISECONDS }

/** A span of time; [end] is null while it has none. */
data class TimeSpan(val start: Long, val end: Long?, val unit: TimeSpanUnit)

sealed class TranscriptState

/** A transcript being recorded and the span it covers. */
class ActiveTranscript(@JvmField val transcript: Transcript, @JvmField val span: TimeSpan) : TranscriptState()

/** A transcript that has ended, and its span. */
class FinishedTranscript(@JvmField val span: TimeSpan) : TranscriptState()

/** Why a transcript failed: its code and message. */
data class TranscriptError(val code: String, val message: String?)

/** The live transcript's owner, as kind 4 reads it. */
interface LiveTranscriptController {
    val scope: CoroutineScope
    val state: StateFlow<TranscriptState>
    val currentKey: String?
    val session: String?
    val sessionStart: Long

    fun isCurrent(transcriptId: String): Boolean
    fun currentTranscript(): Transcript?
    suspend fun submitPartial(key: String, startedAt: Long, session: String, text: String)
    fun updateState(state: TranscriptState)
    fun fail(transcript: Transcript, error: TranscriptError)
    fun complete(key: String)
}
