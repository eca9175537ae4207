package unnamed

/**
 * The voice input's recorder settings as the app graph builds them (kind 0: the transcription
 * recorder), handed to AudioFileProvider. Nothing reads more of it yet.
 */
class RecorderConfig(@JvmField val kind: Int)
