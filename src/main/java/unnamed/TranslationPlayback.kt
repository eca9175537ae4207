package unnamed

/**
 * The playback types TranslationPlaybackController works with, written from its use: what is played
 * (a translation or legal answer's texts), the request for one play (its generation, language, the
 * line played and the Lao assets), how far it got, and the controller's state.
 */
class TextPair(@JvmField val chinese: String, @JvmField val lao: String) {
    fun forLanguage(language: TextLanguage): String = when (language) {
        TextLanguage.CHINESE -> chinese
        TextLanguage.LAO -> lao
    }
}

/**
 * A played text (TranslationSource to the controller, TextSource to the screens that build and show
 * it): the request id it belongs to, its title and texts, an optional subtitle (history) id and its
 * screen, which the screens read as mode.
 */
data class TextSource(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val text: TextPair,
    @JvmField val subtitleId: String? = null,
    @JvmField val kind: PlaybackSource = PlaybackSource.TRANSLATION,
) {
    /** The compiled call with its defaults mask (AppUtils' history speech card): the kind keeps its default. */
    constructor(id: String, title: String, text: TextPair, subtitleId: String?, defaults: Int) : this(id, title, text, subtitleId)

    @JvmField
    val mode: PlaybackSource = kind
}

/** One play (TextSettings to the screens): its generation (their id and timestamp), source, language, line and Lao assets. */
data class TextRequest(
    @JvmField val generation: Long,
    @JvmField val source: TextSource,
    @JvmField val language: TextLanguage,
    @JvmField val index: Int?,
    @JvmField val segments: List<Any?>,
) {
    @JvmField
    val id: Long = generation

    @JvmField
    val timestamp: Long = generation
}

/** A position and an estimated total, in milliseconds of audio or in Unicode scalars of spoken text. */
enum class ProgressUnit { MILLISECONDS, SCALARS }

data class PlaybackProgress(val position: Long, val total: Long?, val unit: ProgressUnit)

/** The controller's state (SpeechState to the screens, whose error state is Failed). */
sealed class PlaybackState {
    data object Idle : PlaybackState()
    data class Preparing(@JvmField val request: TextRequest) : PlaybackState()
    data class Playing(@JvmField val request: TextRequest, @JvmField val progress: PlaybackProgress) : PlaybackState()
    data class Paused(@JvmField val request: TextRequest, @JvmField val progress: PlaybackProgress) : PlaybackState()
    data class Failed(@JvmField val request: TextRequest, @JvmField val error: PlaybackError) : PlaybackState()
}

/** The request a state plays (the mini player's, ComposeContentLambda kind 4), none when idle. */
fun playbackRequest(state: PlaybackState): TextRequest? = when (state) {
    is PlaybackState.Preparing -> state.request
    is PlaybackState.Playing -> state.request
    is PlaybackState.Paused -> state.request
    is PlaybackState.Failed -> state.request
    PlaybackState.Idle -> null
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

/** One stored Lao speech segment of a play, as the platform snapshot lists it: its index, the asset id, its length and the owner it is stored under. */
data class PlaybackAsset(@JvmField val index: Int, @JvmField val assetId: String, @JvmField val durationMillis: Long, @JvmField val owner: String)
