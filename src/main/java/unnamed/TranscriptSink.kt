package unnamed

import kotlin.coroutines.Continuation

/**
 * Where the audio store's saveTranscript hands a transcript (TranscriptStorage in AudioStore, a name the
 * Room schema check's stand-in also has): a value stored under its key, in compiled suspend form.
 * Nothing implements it yet.
 */
interface TranscriptSink {
    fun store(key: String?, value: String?, continuation: Continuation<*>?): Any?
}
