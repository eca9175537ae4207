package unnamed

import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import java.util.UUID
import java.util.concurrent.CancellationException
import unnamed.AudioInputState as UiState
import unnamed.ComposeWebEvent as UiEvent
import unnamed.TextLanguage as Language
import unnamed.RecordingStart as SessionInfo
import unnamed.StopReason as SessionEvent
import unnamed.TaskSnapshot as TaskRecord
import unnamed.ErrorCause as ApiError
import unnamed.AudioException as InvalidAudioFileException

// ViewModel exposing recording UI state and handling permission, session and recovery flows.

class AudioRecordingViewModel internal constructor(
    internal val sessionManager: SessionManager,
    internal val taskManager: AudioTaskManager,
    internal val resultStore: DelegateAdapter,
    // The consent binding (its third part the privacy view model) and the recording files' binding as the app graph hands them in.
    private val consentBinding: ComponentBinding,
    val preferences: AudioInputSettings,
    private val eventLogger: ApplicationHelper,
    private val mainDispatcher: ComponentBinding,
    @JvmField internal val scope: CoroutineScope,
    @JvmField internal val featureFlag: FeatureFlag,
) {
    private val idGenerator: () -> UUID = { UUID.randomUUID() }
    private val clock: () -> Long = { System.currentTimeMillis() }

    @JvmField internal val state = MutableStateFlow(
        UiState(
            language = preferences.settings.language,
            backgroundEnabled = preferences.settings.backgroundEnabled,
        ),
    )

    val uiState: StateFlow<UiState> = state.asStateFlow()

    /**
     * trySend on this channel fails instead of suspending when full. receiveAsFlow hands each
     * event to only one collector.
     */
    private val eventSender = Channel<UiEvent>(Channel.BUFFERED)

    val events: Flow<UiEvent> = eventSender.receiveAsFlow()

    // Job id supplied from outside; attached on the next task sync.
    private var linkedJobId: String? = null
    @JvmField internal var stopping = false
    private var permissionDenied = false
    var sessionId: String? = null
    var consent: ConsentState? = null
    @JvmField internal var pendingAction: PendingAction? = null
    @JvmField internal var pendingSessionId: String? = null
    private var resumeJob: Job? = null
    private var generation = 0L
    @JvmField internal var recordingSession: SessionInfo? = null
    internal var recording: CommittedRecording? = null
    private var retryJob: Job? = null
    private var cleanupJob: Job? = null
    private var uploadJob: Job? = null

    /** The task's upload being followed and the picked file's import, while they run (ActionDispatcher4 kind 10). */
    val activeJob: Job? get() = uploadJob?.takeIf { it.isActive }
    val pendingJob: Job? get() = resumeJob?.takeIf { it.isActive }
    var notificationsAllowed = true
    private var lastStatus = RecordingStatus.IDLE

    init {
        // Recovery starts as soon as the view model is built.
        scope.launch { restoreRecording(recover = true) }
        // The recorder's live state reaches the screen through handleSnapshot.
        scope.launch { sessionManager.sessionStateView.collect { handleSnapshot(it) } }
    }

    /**
     * The recorder's live state, for the current session only: while it records, its length and
     * level (held to 0..1); a background session that ended without a stop under way is dropped; a
     * foreground one that reached its limit stops with LIMIT, one whose audio was taken keeps the
     * fragment (handleAudioInterrupted).
     */
    suspend fun handleSnapshot(snapshot: RecordingSnapshot?) {
        // The first commit's body of this method: EventHandlerAdapter kind 0.
        EventHandlerAdapter(0, this).emit(snapshot)
    }

    /**
     * The upload is queued under the id that registration returns.
     */
    suspend fun enqueueRecording(recording: CommittedRecording) {
        val jobId = taskManager.prepareRecording(recording)
        resultStore.enqueueAudioTranscription(jobId, false)
    }

    private suspend fun syncTask(sessionId: String) {
        val linked = linkedJobId
        val task: TaskRecord?
        if (linked != null) {
            task = taskManager.fetchAudio(sessionId, linked)
            // A linked job id is used for a single sync only.
            linkedJobId = null
        } else {
            task = taskManager.getTaskRecord(sessionId)
        }
        if (task == null) {
            state.value = stateFor(RecordingStatus.IDLE)
            return
        }
        applyStatus(sessionId, task)
        // Only tasks that have not reached a terminal status get a result listener and an upload.
        if (task.status in TERMINAL_TASK_STATUSES) return
        resultStore.enqueueAudioTranscription(task.requestId, false)
        startUpload(sessionId, task.requestId)
    }

    internal fun initialState(sessionId: String?): UiState = UiState(
        sessionId = sessionId,
        language = preferences.settings.language,
        backgroundEnabled = preferences.settings.backgroundEnabled,
        notificationsAllowed = permissionDenied || !notificationsAllowed,
        consent = consent,
    )

    /**
     * Idle means no live session, no kept recording, no job id shown and not recording.
     */
    fun isIdle(): Boolean {
        if (recordingSession == null && recording == null) {
            val current = state.value
            if (current.jobId == null && !current.isRecording) return true
        }
        return false
    }

    suspend fun handleAudioInterrupted() {
        // This guard prevents a second stop from overlapping this one. The finally block clears it
        // even when stop() throws.
        if (stopping) return
        stopping = true
        try {
            // A null result means nothing was recorded.
            val committed = sessionManager.processState(SessionEvent.AUDIO_INTERRUPTED)
            recordingSession = null
            if (committed == null) {
                reportFailure("audio_recording_empty")
            } else {
                // Keeping the committed recording makes isIdle() false until reset(), so no new
                // session or resume can start.
                recording = committed
                state.value = state.value.copy(
                    status = RecordingStatus.INTERRUPTED_FRAGMENT,
                    duration = committed.asset.audio.durationMillis,
                    amplitude = 0.0F,
                    reason = "recording_interrupted",
                    jobId = committed.start.requestId,
                )
            }
        } finally {
            stopping = false
        }
    }

    fun checkConsent() {
        // Consent starts only when the flag is on, no pick is pending and nothing is in progress.
        val canStart = featureFlag() == true && pendingSessionId == null && isIdle()
        if (!canStart) return
        // Already accepted consent goes straight to the file pick.
        if (consentGranted()) {
            requestConsent()
            return
        }
        pendingAction = PendingAction.None
        showConsent()
    }

    /** Whether the cloud consent is accepted (the record button's check, LambdaTask kind 12, reads it too). */
    fun consentGranted(): Boolean {
        // The cloud processing consent as the privacy view model last loaded it (none loaded yet: it loads it now).
        (consentBinding.third as PrivacyViewModel).uiState.value.cloudConsent?.let {
            consent = ConsentState(if (it.accepted) ConsentStatus.Accepted else ConsentStatus.NeedsConsent, it.toImageConsent(), null)
        } ?: loadConsent()
        return consent?.phase == ConsentStatus.Accepted || consent?.phase == ConsentStatus.Ready
    }

    /** The consent step: the card asking for the cloud consent shows (after the record button, LambdaTask kind 12, too). */
    fun showConsent() {
        state.value = state.value.copy(
            status = RecordingStatus.CONSENT,
            reason = null,
            consent = consent,
        )
    }

    /**
     * The consent card's accept: the cloud consent turned on through the privacy view model (once it has loaded it);
     * then the start put off for it goes on: the record button's microphone check ([PendingAction.Permission]), a
     * shared file's import ([PendingUriAction], taken as ContinuationBody kind 9 takes shared content) or the file pick.
     * A consent that stays off leaves the page idle.
     */
    fun acceptConsent() {
        if (state.value.status != RecordingStatus.CONSENT) return
        val privacy = consentBinding.third as PrivacyViewModel
        val action = pendingAction
        pendingAction = null
        state.value = state.value.copy(status = RecordingStatus.IDLE)
        scope.launch {
            loadConsent()
            if (privacy.uiState.first { !it.loading }.cloudConsent?.accepted == false) {
                privacy.setCloudProcessingConsent(true)
                privacy.uiState.first { !it.updatingCloud }
            }
            if (!consentGranted()) return@launch
            when (action) {
                is PendingAction.Permission -> requestPermission(action.granted)
                is PendingUriAction -> sessionId?.let {
                    pendingSessionId = it
                    resume(action.uri)
                }
                else -> requestConsent()
            }
        }
    }

    /** The consent card's decline: the start put off for it is dropped and the page is idle again. */
    fun declineConsent() {
        pendingAction = null
        state.value = state.value.copy(status = RecordingStatus.IDLE)
    }

    /** Has the privacy view model load the cloud consent when the profile hasn't loaded it yet (a shared file's card shows). */
    fun loadConsent() {
        val privacy = consentBinding.third as PrivacyViewModel
        if (privacy.uiState.value.cloudConsent == null) privacy.loadProfile()
    }

    suspend fun reset() {
        // Bumping generation and cancelling jobs comes first, so in-flight work stops before the
        // ids it uses are cleared.
        generation += 1L
        resumeJob?.cancel()
        resumeJob = null
        retryJob?.cancel()
        cleanupJob?.cancel()
        uploadJob?.cancel()
        // Both ids are captured before clearing so their listeners can still be removed below.
        val sessionId = sessionId
        val jobId = state.value.jobId
        this.sessionId = null
        pendingSessionId = null
        linkedJobId = null
        recordingSession = null
        recording = null
        // A failing cancel must not stop the remaining cleanup.
        runCatching { sessionManager.cancelRecording() }
        if (jobId != null) {
            resultStore.cancelWork(jobId)
        }
        if (sessionId != null) {
            val task = runCatching { taskManager.getTaskRecord(sessionId) }.getOrNull()
            // A listener already removed via jobId is not removed twice.
            val staleJobId = task?.requestId?.takeIf { it != jobId }
            if (staleJobId != null) {
                resultStore.cancelWork(staleJobId)
            }
            taskManager.cancelAndPurge(sessionId)
        }
        preferences.settings.language = Language.CHINESE
        preferences.setBackgroundEnabled(false)
        consent = null
        pendingAction = null
        state.value = initialState(null)
    }

    suspend fun handleSessionEvent(event: SessionEvent) {
        if (stopping) return
        stopping = true
        try {
            uploadOrReportEmpty(sessionManager.processState(event))
        } finally {
            stopping = false
        }
    }

    /** The user's stop (the page's, the notification's): the session ends and what it recorded goes to upload. */
    fun stopRecording() {
        scope.launch { handleSessionEvent(SessionEvent.USER_STOPPED) }
    }

    /** A stopped session's recording goes to upload; a null one means nothing was recorded. */
    private suspend fun uploadOrReportEmpty(committed: CommittedRecording?) {
        recordingSession = null
        if (committed == null) {
            reportFailure("audio_recording_empty")
        } else {
            beginUpload(committed)
        }
    }

    internal fun stateFor(status: RecordingStatus): UiState =
        initialState(sessionId).copy(status = status, consent = consent)

    private fun startUpload(sessionId: String, jobId: String) {
        // At most one upload job runs; a new upload replaces the previous one.
        uploadJob?.cancel()
        uploadJob = scope.launch { uploadRecording(sessionId, jobId) }
    }

    // The worker uploads and follows the task; its stored state is shown here until it ends.
    private suspend fun uploadRecording(sessionId: String, jobId: String) {
        while (true) {
            val task = taskManager.fetchAudio(sessionId, jobId) ?: return
            applyStatus(sessionId, task)
            if (task.status in TERMINAL_TASK_STATUSES) return
            delay(1000L)
        }
    }

    // Called with the audio file picked after requestConsent().
    fun resume(uri: Uri?) {
        // The pending pick is consumed before any check, so each result is handled at most once,
        // even when it is rejected.
        val savedSession = pendingSessionId
        pendingSessionId = null
        state.value = state.value.copy(consentRequired = false)
        // The pick is used only if it belongs to the session that was current when it was
        // requested and nothing else is in progress.
        val canResume = uri != null &&
                savedSession != null &&
                savedSession == sessionId &&
                isIdle()
        if (!canResume) return
        val sessionId = sessionId
        if (sessionId == null) {
            reportFailure("session_expired")
            return
        }
        val language = state.value.language
        // reset() increments generation, so this captured value lets the resumed work be compared
        // against later resets.
        val resumeGeneration = generation
        retryJob?.cancel()
        state.value = state.value.copy(
            status = RecordingStatus.PREPARING,
            message = "",
            reason = null,
            jobId = null,
        )
        resumeJob = scope.launch {
            resumeSession(sessionId, uri, resumeGeneration, language)
        }
    }

    // The picked file becomes the owner's asset and a transcription task, unless a reset came between.
    private suspend fun resumeSession(
        sessionId: String,
        uri: Uri,
        generation: Long,
        language: Language,
    ) {
        val files = mainDispatcher.first as AudioFileProvider
        val requestId = idGenerator().toString()
        try {
            // The import itself (its checks, the container read from the file's head, the asset under a new id): DispatchingFunction2 kind 0.
            val asset = withContext(Dispatchers.IO) { DispatchingFunction2(0, files.context, files).invoke(sessionId, uri) as AudioAsset }
            if (generation != this.generation) {
                withContext(Dispatchers.IO) { (files.store.delegate as AudioAssetStore).deleteAsset(sessionId, asset.id) }
                return
            }
            val jobId = taskManager.startTranslation(sessionId, language, asset)
            resultStore.enqueueAudioTranscription(jobId, false)
            state.value = state.value.copy(status = RecordingStatus.UPLOADING, reason = null, jobId = jobId)
            startUpload(sessionId, jobId)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            mapError(requestId, e)
        }
    }

    /** The audio file picked (ActionDispatcher4 kind 11 calls it so): [resume]. */
    fun importUri(uri: Uri) = resume(uri)

    fun onForeground() {
        val session = recordingSession
        // Only FOREGROUND_UI sessions are stopped here; BACKGROUND_SERVICE sessions keep running.
        val shouldStop = session != null &&
                session.mode == SessionMode.FOREGROUND_UI &&
                !stopping
        if (!shouldStop) return
        stopping = true
        scope.launch { restoreRecording(recover = false) }
    }

    // On start, a task left from before is shown again; when the screen holding a foreground session
    // goes away, the recording ends there (HOST_STOPPED) and what was recorded is uploaded.
    private suspend fun restoreRecording(recover: Boolean) {
        if (recover) {
            sessionId?.let { scheduleRetry(it) }
            return
        }
        try {
            uploadOrReportEmpty(sessionManager.onHostStopped())
        } finally {
            stopping = false
        }
    }

    fun onPermissionResult(granted: Boolean, shouldShowRationale: Boolean) {
        permissionDenied = granted || !notificationsAllowed
        preferences.setBackgroundEnabled(permissionDenied)
        val current = permissionDenied
        state.value = state.value.copy(
            status = lastStatus,
            backgroundEnabled = current,
            notificationsAllowed = current,
            reason = if (current) null else "notification_permission_denied",
            permissionType = null,
            notificationSettingsRequired = !current && !shouldShowRationale,
        )
        if (!permissionDenied && !shouldShowRationale) {
            eventSender.trySend(UiEvent.ShowRationale)
        }
        val action = pendingAction
        pendingAction = null
        // The stored action is consumed once and is replayed only when permissionDenied is true.
        if (permissionDenied && action is PendingAction.Permission) {
            requestPermission(action.granted)
        }
    }

    // Asks the UI to pick an audio file; the result arrives in resume().
    fun requestConsent() {
        val id = sessionId
        if (id == null) return
        pendingSessionId = id
        state.value = state.value.copy(consentRequired = true)
        // On a BUFFERED channel, trySend fails when the buffer is full or the channel is closed.
        // Rolling back matters because checkConsent() refuses to start while pendingSessionId is
        // set.
        if (eventSender.trySend(UiEvent.ConsentRequested).isFailure) {
            pendingSessionId = null
            state.value = state.value.copy(consentRequired = false)
        }
    }

    // Accepts only a canonical version 4 UUID as job id.
    fun linkJob(jobId: String): Boolean {
        val uuid = runCatching { UUID.fromString(jobId) }.getOrNull()
        // UUID.fromString also accepts non-canonical forms, such as uppercase or unpadded groups.
        // Comparing against toString() keeps only the lowercase, fully padded form, so "A0..." is
        // rejected.
        if (uuid != null && uuid.version() == 4 && uuid.toString() == jobId) {
            linkedJobId = jobId
            val sessionId = sessionId
            if (sessionId != null) {
                scheduleRetry(sessionId)
            }
            return true
        }
        return false
    }

    suspend fun beginUpload(committed: CommittedRecording) {
        state.value = state.value.copy(
            status = RecordingStatus.PREPARING,
            amplitude = 0.0F,
            reason = null,
            jobId = committed.start.requestId,
        )
        try {
            val jobId = taskManager.prepareRecording(committed)
            resultStore.enqueueAudioTranscription(jobId, false)
            state.value = state.value.copy(
                status = RecordingStatus.UPLOADING,
                reason = null,
                jobId = jobId,
                startedAt = null,
            )
            startUpload(committed.start.ownerIdHash, jobId)
        } catch (e: Throwable) {
            // Coroutine cancellation must propagate rather than be recorded as a failure. On the
            // JVM the kotlinx CancellationException is this same class.
            if (e is CancellationException) throw e
            mapError(committed.start.requestId, e)
        }
    }

    private suspend fun applyStatus(sessionId: String, task: TaskRecord) {
        if (task.ownerIdHash != sessionId) {
            reportFailure("account_changed")
            return
        }
        // This mapping depends on the declaration order of TaskStatus, so reordering or inserting
        // constants silently changes it. Ordinals 5 and 8 both count as terminal failure.
        val status = when (task.status.ordinal) {
            0 -> RecordingStatus.PREPARING
            1 -> RecordingStatus.UPLOADING
            2 -> RecordingStatus.QUEUED
            3 -> RecordingStatus.RUNNING
            4 -> RecordingStatus.RECOVERABLE_FAILURE
            5, 8 -> RecordingStatus.TERMINAL_FAILURE
            6 -> RecordingStatus.COMPLETED
            7 -> RecordingStatus.CANCELLED
            else -> throw NoWhenBranchMatchedException()
        }
        val text = if (status != RecordingStatus.COMPLETED) {
            null
        } else {
            taskManager.exportAudio(sessionId, task.requestId)
        }
        // A completed task must have result text. Without it the task becomes a recoverable
        // failure that keeps its id.
        if (status == RecordingStatus.COMPLETED && text == null) {
            reportFailure("result_store_unavailable", task.requestId)
            return
        }
        state.value = state.value.copy(
            status = status,
            language = task.language,
            duration = 0L,
            amplitude = 0.0F,
            message = text ?: "",
            reason = task.safeErrorCode,
            jobId = task.requestId,
            permissionType = null,
            notificationSettingsRequired = false,
            startedAt = null,
        )
    }

    internal fun scheduleRetry(sessionId: String) {
        // No sync runs while a file pick is outstanding.
        if (pendingSessionId != null) return
        val current = state.value
        // The PREPARING state with no job id is the one resume() sets; only that state skips the
        // sync.
        if (current.status != RecordingStatus.PREPARING || current.jobId != null) {
            retryJob?.cancel()
            retryJob = scope.launch { syncTask(sessionId) }
        }
    }

    fun requestPermission(granted: Boolean) {
        val backgroundEnabled = preferences.settings.backgroundEnabled
        // The notification prompt comes first; the call is saved and repeated from
        // onPermissionResult.
        if (backgroundEnabled && !permissionDenied) {
            lastStatus = RecordingStatus.IDLE
            pendingAction = PendingAction.Permission(granted)
            state.value = state.value.copy(
                status = RecordingStatus.PERMISSION,
                reason = null,
                permissionType = PermissionType.NOTIFICATIONS,
            )
            eventSender.trySend(UiEvent.RequestNotifications)
            return
        }
        if (!granted) {
            lastStatus = RecordingStatus.IDLE
            state.value = state.value.copy(
                status = RecordingStatus.PERMISSION,
                reason = null,
                permissionType = PermissionType.MICROPHONE,
                notificationSettingsRequired = false,
            )
            eventSender.trySend(UiEvent.RequestMicrophone)
            return
        }
        startSession()
    }

    fun effectiveStatus(): RecordingStatus {
        // Statuses at ordinals 1 and 2 are reported as idle.
        val ordinal = state.value.status.ordinal
        if (ordinal != 1 && ordinal != 2) return state.value.status
        return RecordingStatus.IDLE
    }

    /**
     * The default jobId is read from the state at call time.
     */
    private fun mapError(jobId: String? = state.value.jobId, throwable: Throwable) {
        val code = when (throwable) {
            is InvalidAudioFileException -> "invalid_audio_file"
            is ApiException -> when (val error = throwable.error) {
                NetworkError -> "offline"
                SessionError -> "session_expired"
                TimeoutError -> "rate_limited"
                is ServerErrorCode -> error.code
                ServerError -> "speech_unavailable"
            }
            else -> "audio_input_unavailable"
        }
        val newStatus = if (TERMINAL_ERROR_CODES.contains(code)) {
            RecordingStatus.TERMINAL_FAILURE
        } else {
            RecordingStatus.RECOVERABLE_FAILURE
        }
        state.value = state.value.copy(
            status = newStatus,
            reason = code,
            jobId = jobId,
            permissionType = null,
            notificationSettingsRequired = false,
            startedAt = null,
        )
    }

    private fun reportFailure(reason: String, jobId: String? = state.value.jobId) {
        state.value = state.value.copy(
            status = RecordingStatus.RECOVERABLE_FAILURE,
            reason = reason,
            jobId = jobId,
            permissionType = null,
            notificationSettingsRequired = false,
            startedAt = null,
        )
    }

    fun startSession() {
        if (!isIdle()) return
        val sessionId = sessionId
        if (sessionId == null) {
            reportFailure("session_expired")
            return
        }
        // The audio id and task id are two independent random UUIDs.
        val audioId = idGenerator().toString()
        val taskId = idGenerator().toString()
        val mode = if (preferences.settings.backgroundEnabled) {
            SessionMode.BACKGROUND_SERVICE
        } else {
            SessionMode.FOREGROUND_UI
        }
        val session = SessionInfo(audioId, taskId, sessionId, state.value.language.code, mode)
        val current = state.value
        val startedAt = clock()
        // This throws IllegalArgumentException if the clock returns a negative time.
        require(startedAt >= 0L)
        state.value = current.copy(
            status = RecordingStatus.PREPARING,
            duration = 0L,
            amplitude = 0.0F,
            message = "",
            reason = null,
            jobId = taskId,
            permissionType = null,
            notificationSettingsRequired = false,
            startedAt = startedAt,
        )
        scope.launch {
            launchSession(session, mode, taskId, audioId)
        }
    }

    private suspend fun launchSession(
        session: SessionInfo,
        mode: SessionMode,
        taskId: String,
        audioId: String,
    ) {
        // The recorder starts for the session; a background session is also held by the recording
        // service, which finds it by its id.
        try {
            sessionManager.startSession(session)
            recordingSession = session
            if (mode == SessionMode.BACKGROUND_SERVICE) {
                val context = eventLogger.context
                context.startForegroundService(
                    Intent().setClassName(context, "cn.brisarel.mobile.platform.audio.RecordingForegroundService")
                        .setAction("cn.brisarel.mobile.audio.START")
                        .putExtra("session_id", session.id)
                )
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            mapError(taskId, e)
        }
    }

    companion object {
        /** The task phases after which nothing more happens to a task. */
        private val TERMINAL_TASK_STATUSES = setOf(TaskStatus.TERMINAL_FAILURE, TaskStatus.COMPLETED, TaskStatus.CANCELLED, TaskStatus.EXPIRED)

        @JvmField
        val TERMINAL_ERROR_CODES: Set<String> = setOf(
            "invalid_audio_file",
            "validation_error",
            "request_conflict",
            "job_not_found",
            "unsupported_audio_format",
            "audio_too_large",
            "invalid_audio_duration",
            "unreadable_audio",
            "audio_conversion_failed",
        )
    }
}

/** The voice input preferences (brisarel_audio_input) the app graph hands the view model. */
private val AudioInputSettings.settings: AudioInputSettings
    get() = this
