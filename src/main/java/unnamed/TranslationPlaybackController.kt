package unnamed

import android.content.Intent
import android.speech.tts.TextToSpeech


import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.PlaybackLanguage as PlatformLanguage
import unnamed.PlaybackSource as SourceKind
import unnamed.TtsAvailability as LocalState
import unnamed.SubtitleLine as TextItem
import unnamed.TextSource as TranslationSource

/**
 * Coordinates local and remote translation playback and exposes its state. The runtime holds the
 * Chinese speech player (AudioStore's ChineseTtsController); the translator is the pair of Lao speech
 * repositories, translations first and legal answers second.
 */
class TranslationPlaybackController internal constructor(
    private val runtime: DelegateHolder,
    internal val translator: SharedHelper,
    private val contextHolder: ApplicationHelper,
    internal val scope: CoroutineScope,
    private val featureFlag: FeatureFlag,
    private val reporter: HistorySpeechEnqueuer?
) {
    /** The history speech work's scheduler, as TranscriptionSuspendLambda variant 1 cancels a translation's work. */
    internal val workScheduler: HistorySpeechEnqueuer? get() = reporter
    private val chineseTts: ChineseTtsController get() = runtime.delegate as ChineseTtsController

    private fun speech(kind: SourceKind): SpeechRepository =
        (if (kind == SourceKind.LEGAL_ANALYSIS) translator.second else translator.first) as SpeechRepository

    /**
     * Each request carries the generation it was created under; results for any other value are
     * discarded.
     */
    private var generation: Long = 0L
    var accessToken: String? = null
    var sessionId: Long = 0L
    private var playbackJob: Job? = null
    private var prefetchJob: Job? = null
    private val lineParser = SubtitleLineParser()

    private val stateFlow = MutableStateFlow<PlaybackState>(PlaybackState.Idle)

    val state: StateFlow<PlaybackState> = stateFlow.asStateFlow()

    /** The state as the settings screen collects it (SettingsScreenContent case 5). */
    @JvmField val stateView: a36 = StateView(state)

    private val queueFlow = MutableStateFlow<List<TextItem>>(emptyList())

    val playbackQueue: StateFlow<List<TextItem>> = queueFlow.asStateFlow()

    private val playbackFlow = MutableStateFlow<PlatformPlaybackSnapshot?>(null)

    val platformPlayback: StateFlow<PlatformPlaybackSnapshot?> = playbackFlow.asStateFlow()

    internal val savedIdsFlow = MutableStateFlow<Set<String>>(emptySet())

    val savedTranslationIds: StateFlow<Set<String>> = savedIdsFlow.asStateFlow()

    private var queue: List<TextItem> = emptyList()
    private var lastPlayedGeneration: Long? = null

    init {
        scope.launch { chineseTts.initialize(generation) }
        // The Chinese engine's events move the state of the request it speaks.
        scope.launch { chineseTts.stateFlow.flow.collect { onChineseEvent(it as ChineseTtsEvent) } }
    }

    /**
     * An event of the Chinese engine, for the current Chinese request of the same generation only:
     * progress and a new line move the spoken position (in scalars of the resolved text), a cancel of
     * the current generation stops playback, a failed utterance fails the request (it may be retried).
     */
    suspend fun onChineseEvent(event: ChineseTtsEvent) {
        // The first commit's body of this method: EventHandlerAdapter's second kind.
        EventHandlerAdapter(1, this).emit(event)
    }

    suspend fun play(request: TextRequest, text: String) {
        val requestGeneration = request.generation
        // Requests from an earlier generation are dropped before any side effect.
        if (!isCurrentGeneration(requestGeneration)) {
            return
        }
        val lastPlayed = lastPlayedGeneration
        // The service is started once per generation; advanceGeneration and stop reset
        // lastPlayedGeneration, while skipToQueueItem keeps the generation, so a skip does not
        // start it again.
        if (lastPlayed == null || lastPlayed != requestGeneration) {
            lastPlayedGeneration = requestGeneration
            publishPlatformState(PlaybackState.Preparing(request))
            val requestId = request.source.id
            val playbackSource = when (request.source.kind) {
                SourceKind.TRANSLATION -> SourceKind.TRANSLATION
                SourceKind.LEGAL_ANALYSIS -> SourceKind.LEGAL_ANALYSIS
            }
            val context = contextHolder.context
            val uuid = runCatching { UUID.fromString(requestId) }.getOrNull()
            // Only canonical random UUIDs are handed to the playback service
            if (uuid != null && uuid.version() == 4 && uuid.toString() == requestId && requestGeneration >= 0L) {
                context.startForegroundService(
                    Intent().setClassName(context, "cn.brisarel.mobile.platform.audio.TranslationPlaybackService")
                        .setAction("cn.brisarel.mobile.playback.PLAY")
                        .putExtra("request_id", requestId)
                        .putExtra("generation", requestGeneration)
                        .putExtra("playback_source", playbackSource.name)
                )
            }
        }
        when (request.language) {
            TextLanguage.CHINESE -> playLocal(request, text)
            TextLanguage.LAO -> playRemote(request)
        }
    }

    suspend fun playLocal(
        request: TextRequest,
        text: String
    ) {
        val result = runCatching { chineseTts.initialize(request.generation) }
        val error = result.exceptionOrNull()
        if (error == null) {
            val localState = result.getOrThrow()
            // A result that arrives after the generation moved on is dropped without an error.
            if (isCurrentGeneration(request.generation)) {
                if (localState != LocalState.AVAILABLE) {
                    reportError(
                        request = request,
                        error = PlaybackError(
                            code = "local_voice_unavailable",
                            recoverable = false
                        )
                    )
                    return
                }
                chineseTts.speakFrom(request.generation, text)
                // Starts at 0 with an estimated total measured in scalars, not milliseconds.
                val progress = PlaybackProgress(0L, text.codePointCount(0, text.length).toLong(), ProgressUnit.SCALARS)
                publishState(PlaybackState.Playing(request, progress))
                return
            }
        } else if (isCurrentGeneration(request.generation)) {
            reportError(request, playbackErrorOf(error))
        }
    }

    suspend fun playRemote(
        request: TextRequest
    ) {
        val token = accessToken
        if (token == null) {
            reportError(
                request = request,
                error = PlaybackError(
                    code = "auth_required",
                    recoverable = false
                )
            )
            return
        }
        try {
            val source = request.source
            val subtitleId = source.subtitleId
            val result = if (subtitleId != null) {
                speech(source.kind).playHistory(token, subtitleId, request.index)
            } else {
                speech(source.kind).playRequest(token, source.id, request.index)
            }
            // Progress for a stale generation is skipped, but collection keeps running until the
            // job is cancelled.
            // Each stored segment joins the request's Lao assets, which the playback service plays;
            // the total is the length of the segments stored so far.
            var assets = emptyList<PlaybackAsset>()
            result.collect { asset ->
                if (isCurrentGeneration(request.generation)) {
                    assets = assets + asset
                    val progress = PlaybackProgress(0L, assets.sumOf { it.durationMillis }, ProgressUnit.MILLISECONDS)
                    publishState(PlaybackState.Playing(request.copy(segments = assets), progress))
                }
            }
        } catch (error: CancellationException) {
            // Rethrown so that cancelling playbackJob ends the collection instead of being
            // reported as a playback failure.
            throw error
        } catch (error: Exception) {
            if (isCurrentGeneration(request.generation)) {
                // The failure is attached to the request currently in state, falling back to this
                // request when state is Idle.
                val active = currentRequest() ?: request
                reportError(
                    request = active,
                    error = playbackErrorOf(error)
                )
            }
        } finally {
            // Runs on success, failure and cancellation alike, so every subtitle download reports
            // its session.
            if (request.source.subtitleId != null) {
                reportSessionFor(token, request.source)
            }
        }
    }

    fun currentRequest(): TextRequest? = playbackRequest(stateFlow.value)

    /** Whether the current play still collects its Lao segments (the service's player may end before the next one is stored). */
    fun isCollecting(): Boolean = playbackJob?.isActive == true

    fun reportError(request: TextRequest, error: PlaybackError) {
        // When called from inside playbackJob this cancels the caller too; the state below is
        // still published because publishState does not suspend.
        playbackJob?.cancel()
        publishState(PlaybackState.Failed(request, error))
    }

    fun isCurrentGeneration(value: Long): Boolean {
        return generation == value
    }

    fun advanceGeneration(): Long {
        // Read before the bump so speech is stopped under the old request's generation.
        val request = currentRequest()
        playbackJob?.cancel()
        if (request != null && request.language == TextLanguage.CHINESE) {
            stopSpeech(request.generation)
        }
        playbackFlow.value = null
        // For example 3 becomes 4; requests still carrying 3 then fail isCurrentGeneration and are
        // ignored.
        generation += 1
        val next = generation
        // Cleared so the next play for the new generation starts the playback service again.
        lastPlayedGeneration = null
        return next
    }

    fun startPrefetch() {
        val token = accessToken ?: return
        val activeJob = prefetchJob
        // At most one prefetch runs at a time, for the owner captured here.
        if (activeJob == null || !activeJob.isActive) {
            prefetchJob = scope.launch {
                speech(SourceKind.TRANSLATION).prefetch(token)
            }
        }
    }

    fun pausePlayback(current: PlaybackState.Playing) {
        val request = current.request
        if (request.language == TextLanguage.CHINESE) {
            val ttsId = request.generation
            val tts = chineseTts
            val currentId = tts.utteranceId
            // The engine is stopped only if it is speaking this request's generation; Paused is
            // published either way. The pending resume lets speakFrom go on from where it was.
            if (currentId != null && currentId == ttsId && tts.utteranceTag != null) {
                tts.utteranceTag = null
                tts.resumePending = true
                val engine = tts.owner.ttsEngine as TextToSpeech?
                engine?.stop()
            }
        }
        publishState(PlaybackState.Paused(request, current.progress))
    }

    fun publishPlatformState(nextState: PlaybackState) {
        val request = when (nextState) {
            is PlaybackState.Preparing -> nextState.request
            is PlaybackState.Playing -> nextState.request
            is PlaybackState.Paused -> nextState.request
            is PlaybackState.Failed -> nextState.request
            PlaybackState.Idle -> {
                playbackFlow.value = null
                return
            }
        }
        // Non-recoverable failures clear the platform snapshot; recoverable ones keep it with
        // FAILED status so a retry can follow.
        if (nextState is PlaybackState.Failed && !nextState.error.recoverable) {
            playbackFlow.value = null
            return
        }
        // Preparing and Failed have no progress yet: position 0, unknown total, in milliseconds.
        val progress = when (nextState) {
            is PlaybackState.Playing -> nextState.progress
            is PlaybackState.Paused -> nextState.progress
            else -> PlaybackProgress(0L, null, ProgressUnit.MILLISECONDS)
        }
        val source = request.source
        val language = if (request.language == TextLanguage.CHINESE) PlatformLanguage.CHINESE else PlatformLanguage.LAO
        val status = when (nextState) {
            is PlaybackState.Preparing -> PlatformPlaybackStatus.PREPARING
            is PlaybackState.Playing -> PlatformPlaybackStatus.PLAYING
            is PlaybackState.Paused -> PlatformPlaybackStatus.PAUSED
            is PlaybackState.Failed -> PlatformPlaybackStatus.FAILED
            // Unreachable, since Idle returned above.
            PlaybackState.Idle -> throw IllegalStateException("handled above")
        }
        val platformProgress = PlatformPlaybackProgress(progress.position, progress.total)
        val playbackSource = when (source.kind) {
            SourceKind.TRANSLATION -> SourceKind.TRANSLATION
            SourceKind.LEGAL_ANALYSIS -> SourceKind.LEGAL_ANALYSIS
        }
        playbackFlow.value = PlatformPlaybackSnapshot(
            request.generation,
            source.id,
            source.title,
            language,
            status,
            platformProgress,
            request.segments,
            playbackSource
        )
    }

    suspend fun refreshSavedState(translationId: String) {
        val token = accessToken ?: return
        val session = sessionId
        val saved = try {
            // Queued while the entry's speech work (HistorySpeechWorker, in the entry's group) is not yet finished.
            val work = reporter?.workScheduler?.getWorkInfosByTag(HistoryWorkNames.groupTag(token, translationId))
            withContext(Dispatchers.IO) { work?.get() }.orEmpty().any { !it.state.isFinished }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            false
        }
        // Ignore results that arrive after the account or session changed
        if (accessToken == token && sessionId == session) {
            val current = savedIdsFlow.value
            savedIdsFlow.value = if (saved) {
                current + translationId
            } else {
                current - translationId
            }
        }
    }

    fun resumePlayback(current: PlaybackState.Paused) {
        val request = current.request
        if (request.language == TextLanguage.CHINESE) {
            val subtitle = resolveSubtitle(request)
            // Speech is restarted from the resolved text, while the paused progress is carried
            // over unchanged.
            chineseTts.speakFrom(request.generation, subtitle)
        }
        publishState(PlaybackState.Playing(request, current.progress))
    }

    fun reportSession(token: String) {
        // Read now, so a request change before the launch runs does not alter what is reported.
        val source = currentRequest()?.source ?: return
        reportSessionFor(token, source)
    }

    /** Reports the history speech job of [source]'s subtitle for the owner of [token]. */
    private fun reportSessionFor(token: String, source: TranslationSource) {
        val activeReporter = reporter ?: return
        val historyId = source.subtitleId ?: return
        val jobId = speech(source.kind).historyJob(token, historyId) ?: return
        scope.launch {
            // The history's speech job goes on in the background (HistorySpeechWorker) for the
            // owner, in the group of its history entry.
            activeReporter.enqueueJob(token, TranscriptEntry(jobId, historyId))
        }
    }

    /** The Chinese speech of generation id stops and is reported as cancelled, if it is the one speaking. */
    private fun stopSpeech(id: Long) {
        val player = chineseTts
        val current = player.utteranceId
        if (current != null && current == id) {
            player.resumePending = false
            player.utteranceTag = null
            (player.owner.ttsEngine as TextToSpeech?)?.stop()
            player.stateChannel.emit(ChineseTtsCancel(id))
        }
    }

    fun skipToQueueItem(index: Int) {
        // Skipping works only while preparing, and the target is matched by item index, not list
        // position.
        val preparing = stateFlow.value as? PlaybackState.Preparing ?: return
        val target = queue.firstOrNull { item -> item.index == index } ?: return
        queueFlow.value = emptyList()
        queue = emptyList()
        playbackJob?.cancel()
        playbackJob = scope.launch {
            play(preparing.request.copy(index = index), target.text)
        }
    }

    /** Plays the queued lines from the first (TaskDispatcher kind 15 calls it only with a queue), as a skip to that line. */
    fun playQueue() {
        val first = queue.firstOrNull() ?: return
        skipToQueueItem(first.index)
    }

    fun resolveSubtitle(request: TextRequest): String {
        val language = request.language
        val text = request.source.text.forLanguage(language)
        val targetIndex = request.index
        if (targetIndex != null) {
            return when (language) {
                TextLanguage.CHINESE -> {
                    // first throws NoSuchElementException when no parsed line has this index.
                    val line = lineParser.parse(text).first { entry -> entry.index == targetIndex }
                    line.text
                }
                TextLanguage.LAO -> text
            }
        }
        return text
    }

    fun publishState(nextState: PlaybackState) {
        // State is set before the platform snapshot, so observers of state see the change first.
        stateFlow.value = nextState
        publishPlatformState(nextState)
    }

    fun startPlayback(source: TranslationSource, language: TextLanguage) {
        // Starts only with the flag on and either no subtitle or Lao text; blank text is ignored.
        if (featureFlag() == true && (source.subtitleId == null || language == TextLanguage.LAO)) {
            if (!source.text.forLanguage(language).isBlank()) {
                val nextGeneration = advanceGeneration()
                val request = TextRequest(nextGeneration, source, language, null, emptyList())
                queueFlow.value = emptyList()
                queue = emptyList()
                publishState(PlaybackState.Preparing(request))
                playbackJob = scope.launch {
                    play(request, resolveSubtitle(request))
                }
            }
        }
    }

    /** startPlayback under the name the screens call it by. */
    fun play(source: TranslationSource, language: TextLanguage) = startPlayback(source, language)

    fun stop() {
        val request = currentRequest()
        playbackJob?.cancel()
        playbackJob = null
        // Bumped directly rather than through advanceGeneration; publishing Idle below clears the
        // platform snapshot.
        generation += 1
        queueFlow.value = emptyList()
        queue = emptyList()
        if (request != null && request.language == TextLanguage.CHINESE) {
            stopSpeech(request.generation)
        }
        lastPlayedGeneration = null
        publishState(PlaybackState.Idle)
    }

    fun stopForSubtitle(subtitleId: String) {
        val current = currentRequest()?.source?.subtitleId
        // A request without a subtitle yields null here and never matches.
        if (current == subtitleId) {
            stop()
        }
    }

    /** Stops the playback of [translationId] (TranscriptionSuspendLambda variant 1's name). */
    fun stopRequest(translationId: String) = stopForSubtitle(translationId)

    fun togglePlayback() {
        val current = stateFlow.value
        if (current is PlaybackState.Playing) {
            pausePlayback(current)
            return
        }
        if (current is PlaybackState.Paused) {
            resumePlayback(current)
            return
        }
        // Only recoverable failures are retried, and only while the flag is on.
        if (current is PlaybackState.Failed && current.error.recoverable && featureFlag() == true) {
            val failed = stateFlow.value as? PlaybackState.Failed
            if (failed != null && failed.error.recoverable) {
                val request = failed.request
                val source = request.source
                val text = if (request.index == null) {
                    source.text.forLanguage(request.language)
                } else {
                    // Unlike resolveSubtitle, a missing Chinese line falls back to the full text
                    // here instead of throwing.
                    val line = when (request.language) {
                        TextLanguage.CHINESE -> lineParser.parse(source.text.chinese)
                            .firstOrNull { entry -> entry.index == request.index }
                            ?.text
                        TextLanguage.LAO -> null
                    }
                    line ?: source.text.forLanguage(request.language)
                }
                // The retry gets a fresh generation and empty segments, so late results from the
                // failed attempt are ignored.
                val retried = request.copy(generation = advanceGeneration(), segments = emptyList())
                publishState(PlaybackState.Preparing(retried))
                playbackJob = scope.launch {
                    play(retried, text)
                }
            }
        }
    }
}
