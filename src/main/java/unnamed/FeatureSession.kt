package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import cn.brisarel.mobile.feature.profile.ProfileApi
import unnamed.ComposeUtils3 as td4
import unnamed.ConsentState as ImageTranslationAccessState
import unnamed.AudioAssetStore as FeatureConfig
import unnamed.FontFeatureBag as ImageTranslationManager2
import unnamed.NullaryMemberRef as ImageTranslationManager

class FeatureSession(
    override val sessionId: String,
    private val scope: CoroutineScope,
    private val sessionStore: ImageTranslationTaskStore,
    private val config: FeatureConfig,
    private val callbacks: ImageTranslationManager2,
    private val gate: PageLoadBlock,
    private val diagnostics: ImageTranslationManager,
    private val opener: SaveTask
) : ImageFeatureSession, ImageConsentSession, SessionCheck, AccessViewModel {
    private val stateFlow = MutableStateFlow(ImageTranslationAccessState(ConsentStatus.Closed, null, 3))
    override val state: StateFlow<ImageTranslationAccessState> = stateFlow.asStateFlow()

    private val sessionFlow = MutableStateFlow<TranslationTaskManager?>(null)
    val session: StateFlow<TranslationTaskManager?> = sessionFlow.asStateFlow()

    // The consent check's parts (CoroutineTask 20, the recheck step): the account's consent loaded under the session's
    // lock, shown on the session's state, then attached when accepted or waited for when not.
    private val consentSource = ImageConsentSource(config)
    private val consentLock = MutexLock()
    override val dependencies: Triple<Any?, Any?, Any?> get() = Triple(consentSource, consentLock, config.sessionGuard)
    override val uiEvents: MutableState2 = MutableState2.of(stateFlow)
    override val screen: AccessScreen = object : AccessScreen {
        override val state = ReadableState { stateFlow.value }
    }

    override fun onGranted(status: ImageTranslationConsent) = attach(status)

    override fun onDenied(status: ImageTranslationConsent) = detach(status)

    /** The check goes on to attach or wait for the consent while it is still the session's current check. */
    override fun requestAccess(isActive: Function0<*>?, continuation: kotlin.coroutines.Continuation<*>): Any? =
        isActive?.invoke() != false

    /**
     * The consent page's accept: the account's cloud processing consent recorded as accepted for the policy shown,
     * then the session checked again, which attaches it. A failure leaves the session needing consent, its issue shown.
     */
    fun accept(consent: ImageTranslationConsent) {
        if (!isCurrent() || busy || stateFlow.value.phase != ConsentStatus.NeedsConsent) return
        val guard = config.sessionGuard
        val taskGeneration = generation
        scope.launch {
            try {
                (config.primary as ProfileApi).updateCloudConsent(true, consent.policyVersion) {
                    guard.invoke() == true && generation == taskGeneration
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                if (generation == taskGeneration) {
                    stateFlow.value = ImageTranslationAccessState.copy(stateFlow.value, ConsentStatus.NeedsConsent, null, ErrorCategory.Unavailable, 2)
                }
                return@launch
            }
            if (generation == taskGeneration) resume()
        }
    }

    private var job: DeferredJob? = null
    private var finishing: ActiveTask? = null
    private var counter = 0L

    @Volatile internal var generation = 0L
    @Volatile private var disabled = false
    @Volatile private var active = false
    @Volatile private var ready = false
    // Read by the photo screen's consent step (TaskDispatcher2 kind 2).
    @JvmField internal var busy = false

    /**
     * Cancellation is rethrown so a cancelled caller is never reported as a failed check; any
     * other exception becomes false.
     */
    suspend fun check(): Boolean = try {
        opener.run()
        true
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        false
    }

    /**
     * Same contract as check: only failures other than cancellation turn into false.
     */
    suspend fun open(): Boolean = try {
        sessionStore.prepare(sessionId)
        true
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        false
    }

    suspend fun restore(action: Action): Boolean {
        val session = sessionFlow.value
        // The manager is unpublished before the restore runs, so observers of session see null
        // meanwhile.
        sessionFlow.value = null
        busy = true

        val restored = withContext(w15.Y, SessionRestoreTask(session, this, null)) as Boolean

        // busy stays true after a failed restore, which keeps resume and isReady blocked.
        busy = !restored
        // Runs before the state update, so a changed session throws instead of writing
        // CleanupRequired.
        ensureUnchanged(action)
        if (!restored) {
            stateFlow.value = ImageTranslationAccessState.copy(stateFlow.value, ConsentStatus.CleanupRequired, null, ErrorCategory.Storage, 2)
        }
        return restored
    }

    fun attach(consent: ImageTranslationConsent) {
        ready = true
        val existing = sessionFlow.value
        // An existing manager is reused; a new one is created and published only when none is
        // held.
        // The manager runs while the session is current and ready (its consent accepted).
        val active = existing ?: TranslationTaskManager(
            imageId = sessionId,
            scope = scope,
            remoteApi = sessionStore,
            localStore = callbacks,
            consentProvider = ::isCurrent,
            featureFlag = ::isReady,
        ).also { created ->
            sessionFlow.value = created
        }
        stateFlow.value = ImageTranslationAccessState(ConsentStatus.Ready, consent, 0)
        @Suppress("UNCHECKED_CAST")
        active.start(ImageTaskStatus.Restoring, RetryStateContinuation(active, null, 1) as suspend (ImageTranslationService, Action) -> Unit)
    }

    override fun detach(consent: ImageTranslationConsent) {
        ready = false
        stateFlow.value = ImageTranslationAccessState(ConsentStatus.NeedsConsent, consent, 0)
    }

    override fun reset(): ActiveTask {
        ready = false
        // Bumping the generation makes guards captured by earlier acquire calls fail.
        generation++
        val previousJob = job
        previousJob?.cancel()
        job = null
        val previous = sessionFlow.value
        sessionFlow.value = null
        val target = previous?.close()
        val previousFinishing = finishing
        // counter is separate from generation and numbers clearing tasks only.
        val taskGeneration = ++counter
        busy = true
        stateFlow.value = ImageTranslationAccessState.copy(stateFlow.value, ConsentStatus.Clearing, null, null, 2)
        // The task gets the cancelled job, the previous cleanup task and the released target; it
        // is kept in finishing for the next reset.
        return td4.m(
            scope,
            null,
            null,
            SignInCoroutine(previousJob, previousFinishing, target, this, taskGeneration, null),
            3
        ).also { finishing = it }
    }

    fun recheck(checkStep: SuspendFunction) {
        job?.cancel()
        sessionFlow.value?.cancel()
        ready = false
        // The captured generation lets this check detect a later recheck, reset or close.
        val taskGeneration = ++generation
        val generationCheck = GenerationCheck(taskGeneration, this, 2)

        stateFlow.value = ImageTranslationAccessState.copy(stateFlow.value, ConsentStatus.Checking, null, null, 2)
        // job is read before reassignment, so the coroutine receives the job cancelled above.
        job = td4.z(
            scope,
            null,
            null,
            FeedbackCoroutine(job, this, generationCheck, checkStep, taskGeneration, null, 5),
            3
        )
    }

    /** The manager's names (OcrSessionManager): a retired session is flagged cancelled and no longer active. */
    override var cancelRequested: Boolean
        get() = disabled
        set(value) { disabled = value }

    override var running: Boolean
        get() = active
        set(value) { active = value }

    /** Stops the retired session: its clearing task, which the manager waits for before releasing the page. */
    override fun stop(): ActiveTask = reset()

    override fun isEnabled(): Boolean = isCurrent()

    /**
     * A check's run (FeedbackCoroutine kind 5): once the cancelled previous check has ended, the session's own check
     * (its opener: the privacy policy accepted), then the check step, which attaches or detaches the consent; a failed
     * own check leaves the session needing consent. Nothing is written once a later recheck, reset or close came.
     */
    override suspend fun runCheck(previous: kotlinx.coroutines.Job?, guard: Action, step: suspend () -> Any?) {
        previous?.join()
        if (!(guard.invoke() as Boolean)) return
        val passed = check()
        if (!(guard.invoke() as Boolean)) return
        if (!passed) {
            stateFlow.value = ImageTranslationAccessState.copy(stateFlow.value, ConsentStatus.NeedsConsent, null, ErrorCategory.ConsentRequired, 2)
            return
        }
        step()
    }

    /** The end of a reset's clearing (SignInCoroutine): the session leaves Clearing, closed, unless a later reset came. */
    internal fun finishClearing(taskGeneration: Long) {
        if (counter != taskGeneration) return
        busy = false
        stateFlow.value = ImageTranslationAccessState.copy(stateFlow.value, ConsentStatus.Closed, null, null, 2)
    }

    /**
     * Starts the translation of a prepared photo (the photo screen's submit, TaskDispatcher2 kind 1): refused unless the
     * session is ready with its task manager and holds no task. The photo becomes the key's task (its frame request
     * id, sequence, SHA-256, size and focus), which SaveStateLambda stores with its bytes, then creates, uploads and
     * polls to its result; the photo's bytes are wiped when that run ends.
     */
    fun start(photo: ResultData): Boolean {
        val manager = sessionFlow.value
        if (!isReady() || manager == null || manager.state.value.task != null) return false
        val task = ImageTranslationTask(
            java.util.UUID.randomUUID(), photo.requestId, java.util.UUID.randomUUID(), photo.frameSequence,
            photo.contentSha256, photo.bytes.size, java.time.Instant.now(), photo.focusRect,
            false, false, false, null, null,
        )
        // The photo's bytes are wiped once the run ends, however it ends.
        val job = manager.start(ImageTaskStatus.Saving, SaveStateLambda(manager, task, photo)) ?: return false
        job.invokeOnCompletion { photo.close() }
        return true
    }

    fun isCurrent(): Boolean = !disabled && gate.invoke() as Boolean
    /** Whether the session still runs (ContinuationDispatcher kind 20: a picked photo's uri joins the shown image). */
    fun isActive(): Boolean = running
    fun isReady(): Boolean =
        isCurrent() && active && ready && !busy && stateFlow.value.phase == ConsentStatus.Ready

    override fun close() {
        active = false
        generation++
        job?.cancel()
        sessionFlow.value?.cancel()
        // Only an in-flight check is marked Closed; other phases are left unchanged.
        if (stateFlow.value.phase == ConsentStatus.Checking) {
            stateFlow.value = ImageTranslationAccessState.copy(stateFlow.value, ConsentStatus.Closed, null, null, 6)
        }
    }

    fun resume() {
        // No recheck while disabled, busy or clearing.
        if (!isCurrent() || busy || stateFlow.value.phase == ConsentStatus.Clearing) return
        active = true
        recheck(CoroutineTask(this, stateFlow.value.notice, null, 20))
    }

    suspend fun acquire(request: ImageTranslationTask, action: Action): ResultData {
        // Sampled before acquiring, so any generation bump during acquire makes the guard fail.
        val startGeneration = generation
        val guard = PlanId(startGeneration, this, action, request)

        ensureUnchanged(guard)
        val result = sessionStore.storeTask(sessionId, request, guard)
        try {
            ensureUnchanged(guard)
        } catch (e: Exception) {
            // A result acquired after the session changed is closed before rethrowing, so it is
            // not leaked.
            result.close()
            throw e
        }
        return result
    }

    // Fails when the coroutine is cancelled or the guard reports a changed session
    private suspend fun ensureUnchanged(guard: Action) {
        coroutineContext.ensureActive()
        // require throws IllegalArgumentException when the guard returns false.
        require(guard.invoke() as Boolean) { "Image feature session changed" }
    }
}

/** A feature session's recheck guard (kind 2): true while no later recheck, reset or close bumped its generation. */
class GenerationCheck(private val generation: Long, private val session: FeatureSession, private val kind: Int) : Action {
    override fun invoke(): Any = session.generation == generation
}

/**
 * The guard of one acquire of a feature session: true while the session's generation is still the one sampled
 * before the acquire and the caller's own guard holds.
 */
class PlanId(
    private val generation: Long,
    private val session: FeatureSession,
    private val guard: Action,
    private val request: ImageTranslationTask,
) : Action {
    override fun invoke(): Any = session.generation == generation && guard.invoke() as Boolean
}
