/*
 * Packs the arguments of five different suspend operations into one object and runs the one chosen
 * when it was built. Each public constructor puts its inputs into the same six slots in its own
 * order and fixes switchId. invoke then casts those slots back to their types and calls the
 * matching method. A constructor's slot order must match the casts in invoke and in the method, or
 * the call fails at run time with a ClassCastException. Only the scope, observation or stream
 * passed to invoke comes from outside.
 */
package unnamed

import cn.brisarel.mobile.feature.offlineocr.OcrSessionManager
import unnamed.CacheEntry as OcrSessionController
import unnamed.ImageSource as RecognitionRequest
import unnamed.RecordFetchViewModel as AnalysisViewModel
import java.io.InputStream
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.withLock

/**
 * sessionId holds a generation, an owner id or a content length, depending on the constructor. The
 * five Any? slots mean nothing on their own without switchId.
 */
class OcrSessionContinuation private constructor(
    private val sessionId: Long,
    private val primaryArg: Any?,
    private val secondaryArg: Any?,
    private val tertiaryArg: Any?,
    private val textArg: Any?,
    private val ownerArg: Any?,
    private val switchId: Int
) {
    /**
     * Variant 0 stores manager, identity, language, text and session in the primary, secondary,
     * tertiary, text and owner slots.
     */
    constructor(
        sessionId: Long,
        session: AuthSessionManager,
        identity: IdentityInfo,
        manager: QuickLoginManager,
        language: LanguageSpec,
        text: String
    ) : this(sessionId, manager, identity, language, text, session, 0)

    /**
     * Variant 1 keeps cause in textArg so that it may be null. invoke ignores its argument for
     * this variant.
     */
    constructor(
        cause: String?,
        manager: AnalysisViewModel,
        owner: String,
        request: String,
        sessionId: Long,
        items: List<*>
    ) : this(sessionId, manager, owner, request, cause, items, 1)

    /**
     * Variant 2 leaves textArg null and puts request in ownerArg.
     */
    constructor(
        controller: OcrSessionController,
        manager: OcrSessionManager,
        sessionKey: String,
        request: RecognitionRequest,
        sessionId: Long
    ) : this(sessionId, controller, manager, sessionKey, null, request, 2)

    /**
     * Variant 3 fills only tertiaryArg and ownerArg, and stores ownerId as sessionId.
     */
    constructor(
        owner: OcrSessionController,
        sessionKey: String,
        ownerId: Long
    ) : this(ownerId, null, null, owner, null, sessionKey, 3)

    /**
     * Variant 4 stores contentLength as sessionId. Any switchId outside 0 to 3 also reaches this
     * variant through the else branch.
     */
    constructor(
        contentLength: Long,
        listener: ProgressListener,
        declaredLength: Long?,
        context: CoroutineContext,
        session: UploadSession,
        target: UploadTarget
    ) : this(contentLength, listener, declaredLength, context, session, target, 4)

    // Runs the variant chosen by switchId with the given argument.
    suspend operator fun invoke(argument: Any?): Any? = when (switchId) {
        0 -> invokeSessionCreate(argument as CoroutineScope)
        1 -> invokeSessionFlow(
            primaryArg as AnalysisViewModel,
            secondaryArg as String,
            textArg as String?,
            tertiaryArg as String,
            ownerArg as List<*>
        )
        2 -> invokeRecognition(argument as CoroutineScope)
        3 -> invokeOpenSession(
            tertiaryArg as OcrSessionController,
            ownerArg as String,
            sessionId,
            argument as OcrObservation?
        )
        else -> invokeDecodeStream(argument as InputStream)
    }

    suspend fun invokeSessionCreate(scope: CoroutineScope) {
        val manager = primaryArg as QuickLoginManager
        val identity = secondaryArg as IdentityInfo
        val language = tertiaryArg as LanguageSpec
        val text = textArg as String
        val session = ownerArg as AuthSessionManager
        // The !! throws if the scope has no Job. The job goes to ActionRequest together with the
        // session and sessionId.
        val job = scope.coroutineContext[Job]!!
        try {
            val request = ActionRequest(session, sessionId, job, 2)
            val response = manager.buildSealedPayload(identity, language, text, request)
            val state = session.authState
            state.value = state.value.copy(message = QuickLoginErrors.messageFor(response))
        } catch (cause: CancellationException) {
            // A cancelled prompt is recorded in the state instead of being rethrown.
            val state = session.authState
            state.value = state.value.copy(message = "biometric_cancelled")
        } catch (error: Exception) {
            val state = session.authState
            // Any other exception becomes a generic failure message, and the error itself is not
            // kept.
            state.value = state.value.copy(message = "biometric_failed")
        } finally {
            // Only a run whose sessionId still equals biometricGeneration sets SignedInState.
            // Every run clears loading and calls cancelJob.
            if (session.biometricGeneration == sessionId) {
                session.sessionState.value = SignedInState(identity)
            }
            session.authState.value = session.authState.value.copy(loading = false)
            session.cancelJob()
        }
    }

    /**
     * Fetches a record and keeps following it while its status is PENDING. Every write checks that
     * id still equals manager.version. For example, a run started at version 3 that finishes when
     * the version is 4 applies nothing, and its finally leaves loading alone.
     */
    suspend fun invokeSessionFlow(
        manager: AnalysisViewModel,
        owner: String,
        cause: String?,
        request: String,
        items: List<*>
    ) {
        val id = sessionId
        val repository = manager.repository
        val state = manager.uiState
        try {
            val result = if (cause != null) {
                repository.fetchWithCause(owner, request, cause)
            } else {
                repository.fetch(owner, request)
            }
            if (id != manager.version) {
                return
            }
            AnalysisViewModel.applyResult(manager, result)
            manager.emitEvent(owner, id, AnalysisViewModel.buildSuccessEvent(manager, cause, items))
            // A result that is not PENDING ends the run here. Only a PENDING result starts the
            // collector below.
            if (result.record.status != LoadStatus.PENDING) {
                return
            }
            // Collects further updates while the result is still pending.
            PendingStatusFlow(0, PendingStatusBlock(request, repository, owner, null))
                .collect(PendingStatusCollector(id, manager, owner, cause, items))
        } catch (error: CancellationException) {
            // Cancellation is rethrown so that it is never reported as a load failure.
            throw error
        } catch (error: Throwable) {
            if (id == manager.version) {
                AnalysisViewModel.applyFailure(manager, error)
                manager.emitEvent(owner, id, AnalysisViewModel.buildFailureEvent(manager, error))
            }
        } finally {
            if (id == manager.version) {
                state.value = state.value.copy(loading = false)
            }
        }
    }

    /**
     * Returns true once selection is deferred. Returns false after an error has been reported.
     */
    suspend fun invokeRecognition(scope: CoroutineScope): Boolean {
        val controller = primaryArg as OcrSessionController
        val manager = secondaryArg as OcrSessionManager
        val sessionKey = tertiaryArg as String
        val request = ownerArg as RecognitionRequest
        return try {
            val imagePath = controller.recognizePage(manager, sessionKey)
            manager.process(sessionKey, imagePath, request)
            // A cancelled scope throws here, so deferSelection is not reached.
            scope.ensureActive()
            controller.deferSelection(imagePath, sessionId)
            true
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Exception) {
            // In a cancelled scope this throws a cancellation instead, so only failures in an
            // active scope reach reportError.
            scope.ensureActive()
            controller.reportError(error, false)
            false
        }
    }

    /**
     * Applies or clears recognition state for sessionKey, and only while isRecognitionCurrent
     * holds for ownerId.
     */
    suspend fun invokeOpenSession(
        owner: OcrSessionController,
        sessionKey: String,
        ownerId: Long,
        observation: OcrObservation?
    ) {
        if (!owner.isRecognitionCurrent(sessionKey, ownerId)) {
            return
        }
        // A non-null observation must carry sessionKey. A matching one is applied after a second
        // currency check, and any other one throws IllegalStateException.
        if (observation != null) {
            if (observation.sessionId == sessionKey) {
                if (owner.isRecognitionCurrent(sessionKey, ownerId)) {
                    owner.applySession(observation)
                }
                return
            }
            error("OCR observation session mismatch")
        }
        // With no observation, nothing is cleared while sessionKey is still the pending source.
        if (owner.pendingSourceId == sessionKey) {
            return
        }
        // recognizedText is compared and cleared under the owner's mutex. cleared tells whether
        // this call did the clearing.
        val cleared = owner.mutex.withLock {
            if (owner.recognizedText == sessionKey) {
                owner.recognizedText = null
                true
            } else {
                false
            }
        }
        // Reset and IdleState happen only when this call cleared the text and the session is still
        // current after the lock.
        if (cleared && owner.isRecognitionCurrent(sessionKey, ownerId)) {
            owner.reset()
            owner._state.value = IdleState
        }
    }

    suspend fun invokeDecodeStream(stream: InputStream): UploadResult {
        val listener = primaryArg as ProgressListener
        val declaredLength = secondaryArg as Long?
        val context = tertiaryArg as CoroutineContext
        val session = textArg as UploadSession
        val target = ownerArg as UploadTarget
        // A null declaredLength sets the fourth argument to true. ensureActive and
        // readAvailableBytes are passed as references for the body to call later.
        val body = StreamingBody(
            stream,
            sessionId,
            listener,
            declaredLength == null,
            context::ensureActive,
            session::readAvailableBytes,
            session.config
        )
        // service is cast to UploadService, and the upload's result is returned unchanged.
        return (session.repository.service as UploadService).upload(
            target,
            declaredLength,
            sessionId,
            StreamBodyAdapter(24, body)
        )
    }
}
