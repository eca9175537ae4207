package unnamed

/** One downloaded Lao speech segment, checked against its job's length, duration and digest. */
class SpeechAudio(val index: Int, val durationMillis: Long, val digest: String, val bytes: ByteArray)
