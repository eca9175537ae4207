package unnamed

/**
 * The playback types TranslationPlaybackController works with, written from its use: what is played
 * (a translation or legal answer's texts), the request for one play (its generation, language, the
 * line played and the Lao assets), how far it got, and the controller's state.
 */
class TranslationTexts(val chinese: String, val lao: String) {
    fun forLanguage(language: TextLanguage): String = when (language) {
        TextLanguage.CHINESE -> chinese
        TextLanguage.LAO -> lao
    }
}

/** A played text: the request (or history) id it belongs to, its screen, an optional subtitle (history) id, its title and texts. */
data class TranslationSource(
    val id: String,
    val kind: PlaybackSource,
    val subtitleId: String?,
    val title: String,
    val text: TranslationTexts,
)

data class TextRequest(
    val generation: Long,
    val source: TranslationSource,
    val language: TextLanguage,
    val index: Int?,
    val segments: List<Any?>,
)

/** A position and an estimated total, in milliseconds of audio or in Unicode scalars of spoken text. */
enum class ProgressUnit { MILLISECONDS, SCALARS }

data class PlaybackProgress(val position: Long, val total: Long?, val unit: ProgressUnit)

sealed class PlaybackState {
    data object Idle : PlaybackState()
    data class Preparing(val request: TextRequest) : PlaybackState()
    data class Playing(val request: TextRequest, val progress: PlaybackProgress) : PlaybackState()
    data class Paused(val request: TextRequest, val progress: PlaybackProgress) : PlaybackState()
    data class Failed(val request: TextRequest, val error: PlaybackError) : PlaybackState()
}

/** One line of a Chinese text, numbered from 0 over its non-blank lines. */
data class SubtitleLine(val index: Int, val text: String)

class SubtitleLineParser {
    fun parse(text: String): List<SubtitleLine> =
        text.lines().map { it.trim() }.filter { it.isNotEmpty() }.mapIndexed { index, line -> SubtitleLine(index, line) }
}

/**
 * The error code the speech card shows for a failed play: the server's codes by kind, the network,
 * the session; what can be tried again is recoverable.
 */
fun playbackErrorOf(error: Throwable): PlaybackError {
    if (error is ApiException) {
        return when (val cause = error.error) {
            is ServerErrorCode -> when (cause.code) {
                "cloud_processing_consent_required" -> PlaybackError("cloud_consent_required", false)
                in ErrorClassifier.SPEECH_LIMIT_CODES, "translation_speech_budget_exhausted", "speech_paused" ->
                    PlaybackError("speech_limit_reached", false)
                "download_ticket_invalid", "request_conflict" -> PlaybackError(cause.code, true)
                else -> PlaybackError("speech_unavailable", true)
            }
            SessionError -> PlaybackError("auth_required", false)
            NetworkError, TimeoutError -> PlaybackError("network_unavailable", true)
            else -> PlaybackError("speech_unavailable", true)
        }
    }
    // A downloaded segment that fails its length, duration or digest check.
    if (error is IllegalStateException) {
        return PlaybackError("audio_invalid", true)
    }
    return PlaybackError("speech_unavailable", true)
}

/** One stored Lao speech segment of a play, as the platform snapshot lists it: its index, the asset id and its length. */
data class PlaybackAsset(val index: Int, val assetId: String, val durationMillis: Long)
