/*
 * Runs one piece of suspendable work chosen by an integer variant, fixed at construction along
 * with a receiver, two arguments and a Long called generation. In most variants generation is a
 * launch counter: the body compares it, or a key, against the owner's current value after each
 * suspension and drops results once they no longer match. In variants 0, 5, 10, 11 and 12 the same
 * Long is instead used as a payload, such as a press, an offset or a position. Cancellation is
 * rethrown in most branches so the surrounding coroutine still ends, while other exceptions become
 * owner-specific error state. The scope argument of invoke is read only by variants 9 and 10.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import cn.brisarel.mobile.feature.auth.PasswordRecoveryViewModel
import cn.brisarel.mobile.feature.auth.RecoveryCheck as BoundCallback
import cn.brisarel.mobile.feature.profile.ProfileApi as AccountDeletionService
import kotlinx.coroutines.CancellationException
import kotlin.jvm.internal.Ref.FloatRef as ProgressRef
import kotlinx.coroutines.Job as AwaitableJob
import unnamed.AccountDeletionRequest as DeletionResult
import unnamed.DefaultSpecs as MotionDefaults
import unnamed.DetailTarget as DetailRequest
import unnamed.DragNode as GestureNode
import unnamed.EntryPrefetchCache as EntryCache
import unnamed.oe6 as BlockFlow
import unnamed.Action as ActiveFlag
import unnamed.Action as CurrentCheck
import unnamed.ErrorFormatter as ErrorMessages
import unnamed.EventSource as InteractionSink
import unnamed.IdentityManagementState as SignUpUiState
import unnamed.LoginViewModel as SignUpViewModel
import unnamed.ModifierHolder as PressHolder
import unnamed.NetworkError as OfflineFailure
import unnamed.NanosHolder as PressEvent
import unnamed.PackedPosition as PackedOffset
import unnamed.PackedPosition as PositionEvent
import unnamed.PhonePasswordResetRequest as PasswordResetRequest
import unnamed.RecoveryUiState as PasswordRecoveryUiState
import unnamed.SessionError as FallbackFailure
import unnamed.TaskSubmittedState as RecordError
import unnamed.TranslationTask as RecordResponse
import cn.brisarel.mobile.feature.translation.TranslationApiClient
import unnamed.ScreenDisplayState as AccountDeletionUiState
import unnamed.TranslationController as RecordViewModel
import unnamed.TranslationRequest as RecordAction
import unnamed.AccountDeletionViewModel as AccountDeletionController
import unnamed.WrapperA as ReleaseEvent
import unnamed.WrapperB as CancelEvent

/**
 * One suspendable task for several call sites. [variant] selects the body. [generation] is the
 * request counter captured at launch; results are dropped once the owner has moved on.
 */
class CoroutineTask2 private constructor(
    private val variant: Int,
    private val receiver: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val generation: Long
) : suspend (Any?) -> Unit {

    /**
     * Every public constructor only reorders its parameters into the private one, and the forms
     * without a receiver pass null.
     */
    constructor(receiver: Function<*>, arg1: Any?, arg2: Any?, generation: Long, variant: Int) :
        this(variant, receiver, arg1, arg2, generation)

    constructor(arg1: Any?, generation: Long, arg2: Any?, variant: Int) :
        this(variant, null, arg1, arg2, generation)

    constructor(receiver: Any?, generation: Long, arg1: Any?, arg2: Any?, variant: Int) :
        this(variant, receiver, arg1, arg2, generation)

    constructor(arg1: Any?, arg2: Any?, generation: Long, variant: Int) :
        this(variant, null, arg1, arg2, generation)

    constructor(receiver: Any?, arg1: Any?, generation: Long, arg2: Any?, variant: Int) :
        this(variant, receiver, arg1, arg2, generation)

    /* The two forms with a receiver as the callers make them: a (null) continuation before the variant. */
    constructor(receiver: Any?, generation: Long, arg1: Any?, arg2: Any?, continuation: Any?, variant: Int) :
        this(variant, receiver, arg1, arg2, generation)

    /**
     * Same as the form above with generation placed after arg1; the continuation argument is
     * discarded as well.
     */
    constructor(receiver: Any?, arg1: Any?, generation: Long, arg2: Any?, continuation: Any?, variant: Int) :
        this(variant, receiver, arg1, arg2, generation)

    /**
     * Any variant outside 0 to 14 falls to the else branch, which runs the record action.
     */
    override suspend fun invoke(scope: Any?) {
        when (variant) {
            0 -> {
                val interactions = arg2 as InteractionSink
                (arg1 as AwaitableJob).join()
                // Waits for the job to finish first, then emits a press built from generation and
                // a release wrapping that same press, so observers always get them as a pair.
                val press = PressEvent(generation)
                val release = ReleaseEvent(press)
                interactions.emit(press)
                interactions.emit(release)
            }
            1 -> {
                // The flag is rechecked before and after the suspending request, so the
                // controller's state and flags change only while it still reports true.
                val isActive = receiver as ActiveFlag
                val controller = arg1 as AccountDeletionController
                try {
                    if (isActive.get() as Boolean) {
                        val result = (controller.repository.service as AccountDeletionService)
                            .requestDeletion(isActive) as DeletionResult?
                        if (isActive.get() as Boolean) {
                            controller.stateFlow.value = AccountDeletionUiState.copyOf(
                                controller.stateFlow.value, result, false, false, null, null, 60
                            )
                        }
                        // The completion hook runs only when the status is COMPLETED, a pending
                        // key was supplied and the flag is still true; a null result fails the
                        // status test.
                        val pendingKey = arg2 as String?
                        if (result?.status == DeletionStatus.COMPLETED && pendingKey != null &&
                            isActive.get() as Boolean
                        ) {
                            AccountDeletionController.onDeletionCompleted(controller, pendingKey, isActive)
                        }
                    }
                } catch (e: CancellationException) {
                    // On cancellation the in-progress mark is cleared while the flag holds, and
                    // the exception is rethrown so cancellation still propagates.
                    if (isActive.get() as Boolean) {
                        controller.inProgress = false
                    }
                    throw e
                } catch (e: Exception) {
                    // Other failures are swallowed here; the user-facing message is built from the
                    // "account_deletion_unavailable" key and the exception.
                    if (isActive.get() as Boolean) {
                        controller.inProgress = false
                        controller.stateFlow.value = AccountDeletionUiState.copyOf(
                            controller.stateFlow.value, null, false, false, null,
                            ErrorMessages.fromException("account_deletion_unavailable", e), 31
                        )
                    }
                } finally {
                    // Runs on every exit, including cancellation and the error path, but only when
                    // no newer launch has changed the controller's generation, so a later
                    // request's state is left alone.
                    if (generation == controller.generation) {
                        controller.stateFlow.value = AccountDeletionUiState.copyOf(
                            controller.stateFlow.value, null, false, false, null, null, 59
                        )
                    }
                }
            }
            2 -> {
                val form = arg2 as SignUpUiState
                val key = arg1 as String
                val viewModel = receiver as SignUpViewModel
                try {
                    // Currency is checked both before and after the network call, so a stale
                    // request neither sends nor writes state.
                    if (!viewModel.isCurrent(generation, key)) return
                    val auth = viewModel.auth
                    val email = TextNormalizer.normalize(form.email)
                    auth.api.sendVerification(email, form.password)
                    if (!viewModel.isCurrent(generation, key)) return
                    val state = viewModel.stateFlow
                    // Success writes a state carrying the "email_verification_sent" message key.
                    state.value = SignUpUiState.copyOf(
                        state.value, null, null, null, null, null, null, null, "",
                        false, false, 0, false, true, "email_verification_sent", 6911
                    )
                } catch (e: Exception) {
                    // kotlinx CancellationException is an Exception subclass, so this explicit
                    // rethrow keeps cancellation from being reported as a sign-up error.
                    if (e is CancellationException) throw e
                    if (viewModel.isCurrent(generation, key)) {
                        SignUpViewModel.handleError(viewModel, e)
                        val state = viewModel.stateFlow
                        state.value = SignUpUiState.copyOf(
                            state.value, null, null, null, null, null, null, null, "", false,
                            false, 0, false, false, null, 32511
                        )
                    }
                }
            }
            3 -> {
                val check = arg1 as PredicateCheck
                val viewModel = arg2 as RecordingCoordinator
                try {
                    // The receiver is a suspend block called with the check, so the check's result
                    // gates every state write below.
                    @Suppress("UNCHECKED_CAST")
                    val block = receiver as suspend (Any?) -> Any?
                    block(check)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The failure state is written only while the check still reports true.
                    if (check.check() as Boolean) {
                        viewModel.mutableState.value = LoadingState(ExportError.Failed, 1)
                    }
                } finally {
                    // Only the launch whose generation still equals the view model's version
                    // settles state: it keeps a copy of the current value while the check holds,
                    // otherwise writes LoadingState(null, 3).
                    if (generation == viewModel.version) {
                        viewModel.mutableState.value = if (check.check() as Boolean) {
                            LoadingState.copyOf(viewModel.mutableState.value)
                        } else {
                            LoadingState(null, 3)
                        }
                    }
                }
            }
            4 -> {
                val key = arg2 as String
                val tracker = arg1 as PendingRequestTracker
                // Suspends until the monitor answers, then loads only if it reported ready, no
                // newer launch changed the tracker's generation, and the tracker still waits on
                // this key. Failures here are not caught.
                val ready = (receiver as ReadinessMonitor).awaitReady()
                if (ready as Boolean && generation == tracker.generation && tracker.pendingKey == key) {
                    tracker.load(key)
                }
            }
            5 -> {
                val animator = arg1 as OffsetAnimator
                val animatable = animator.animatable
                try {
                    // While an animation is already running, a spec that is not velocity-based is
                    // replaced by the fallback spec.
                    var spec = arg2 as MotionSpec
                    if (animatable.isRunning()) {
                        spec = if (spec is VelocityMotionSpec) spec else MotionDefaults.fallbackSpec
                    }
                    // When idle, the animatable first jumps to generation read as a packed offset,
                    // and the snap listener is told.
                    if (!animatable.isRunning()) {
                        animatable.snapTo(PackedOffset(generation))
                        animator.snapListener.onSnapped()
                    }
                    // The target combines the animatable's current packed value with generation;
                    // the same target is handed to the update lambda.
                    val target = PackedOffset.combine((animatable.currentValue() as PackedOffset).packedValue, generation)
                    AnimatedValue.animateTo(
                        animator.animatable, PackedOffset(target), spec,
                        OffsetUpdateLambda(animator, target, 1), 4
                    )
                    // Both animating flags are cleared only after animateTo returns normally.
                    animator.setAnimating(false)
                    animator.settling = false
                } catch (e: CancellationException) {
                    // a cancelled animation leaves the animating flags untouched
                }
            }
            6 -> {
                val request = arg2 as DetailRequest
                val viewModel = arg1 as DetailViewModel
                try {
                    // The load runs before any currency check; the check is then repeated around
                    // markViewed, because that call can also suspend.
                    val result = viewModel.loader.load(request) as DetailResult
                    if (!DetailViewModel.isCurrent(viewModel, request, generation)) return
                    viewModel.tracker.markViewed(viewModel.ownerId, request)
                    if (!DetailViewModel.isCurrent(viewModel, request, generation)) return
                    viewModel.currentSection = result.secondary
                    val state = viewModel.state
                    val value = state.value
                    state.value = DetailUiState.copyOf(
                        value, null, null, null, null, null, null, null, result.secondary, result.primary, false,
                        null, null, null, false, false, false, false, null, request.id, LoadPhase.READY,
                        null, null, null, 31915263
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failure is handled only while this request and generation are still
                    // current; otherwise it is dropped.
                    if (DetailViewModel.isCurrent(viewModel, request, generation)) {
                        DetailViewModel.handleLoadError(viewModel, e, request)
                    }
                }
            }
            7 -> invokeSuspend_7()
            8 -> invokeSuspend_8()
            9 -> {
                val classifier = scope as TextClassifier
                // All classification work, including use of generation, is delegated to the helper
                // with the classifier taken from the scope.
                TextClassificationHelper.classify(
                    arg1 as TextClassificationHelper, arg2 as CharSequence, generation, classifier
                )
            }
            10 -> {
                val controller = arg1 as FlingController
                val scrollReceiver = scope as ScrollReceiver
                // The end value is projected from generation; the animation runs from 0 toward it,
                // and each frame goes to the step lambda, which holds the progress reference,
                // controller and scroll receiver.
                val target = controller.project(generation)
                val step = AnimationStepLambda(arg2 as ProgressRef, controller, scrollReceiver, 27)
                Animations.animate(0.0f, target, 0.0f, AnimationSpecs.specOf(0.0f, 0.0f, null, 7), step)
            }
            11 -> {
                (receiver as GestureNode).onStart?.invoke(PositionEvent(generation))
                (arg1 as DragHandler).handle(arg2 as DragEvent)
            }
            // The drag-start callback, if set, gets generation as a position before the handler
            // processes the drag event.
            12 -> {
                val interactions = arg2 as InteractionSink?
                val pressState = arg1 as PressHolder
                // An outstanding press is cancelled and cleared before the new press is stored;
                // with a null sink only the holder changes.
                val current = pressState.value as PressEvent?
                if (current != null) {
                    val cancel = CancelEvent(current)
                    interactions?.emit(cancel)
                    pressState.value = null
                }
                val press = PressEvent(generation)
                interactions?.emit(press)
                pressState.value = press
            }
            13 -> invokeSuspend_13()
            14 -> invokeSuspend_14()
            else -> {
                // Errors are reported with arg2 as the message key, and only while this launch's
                // generation is still the view model's.
                val viewModel = receiver as RecordViewModel
                try {
                    RecordViewModel.performAction(viewModel, arg1 as RecordAction, generation)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    if (generation == viewModel.generation) {
                        viewModel.reportError(e, arg2 as String, true)
                    }
                }
            }
        }
    }

    private suspend fun invokeSuspend_7() {
        val key = arg1 as String
        val loader = receiver as FeedLoader
        try {
            // Publishes the key with a null error first, then collects the block's flow into a
            // collector bound to this generation, loader and key.
            loader.publish(key, generation, null)
            val client = loader.client
            val block = FetchBlock(arg2 as String, client, key, null)
            val flow = BlockFlow(0, block)
            flow.collect(ResultCollector(generation, loader, key))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Any non-cancellation Throwable, Errors included, is logged and published as an error
            // for the same key, but only while this launch is still current.
            if (generation == loader.generation) {
                FeedLoader.logFailure(loader, e)
                // An error is attached whether or not items are already shown.
                val error = FeedLoader.toError(loader, e)
                loader.publish(key, generation, error)
            }
        }
    }

    private suspend fun invokeSuspend_8() {
        val viewModel = receiver as PasswordRecoveryViewModel
        try {
            // A non-null reset request takes the reset path and returns early, so the
            // forgot-password post runs only when no request was given.
            if (!viewModel.isCurrent(generation)) return
            val request = arg1 as PasswordResetRequest?
            val auth = viewModel.auth
            if (request != null) {
                // The callback is bound to the view model and this generation, so it can tell
                // whether its launch is still current.
                auth.api.resetPassword(request, BoundCallback(viewModel, generation, 5))
                if (!viewModel.isCurrent(generation)) return
                viewModel.pendingReset = null
                val state = viewModel.state
                state.value = PasswordRecoveryUiState.copyOf(
                    viewModel.uiState.value, null, null, "", "", "", null, false, false, 0, false,
                    "password_reset_complete", 6599
                )
                // The pending request is cleared and the state is written before the listener
                // hears of the reset.
                viewModel.resetListener.onReset()
                return
            }
            // The forgot-password path normalizes the email taken from the state passed in arg2.
            val email = TextNormalizer.normalize((arg2 as PasswordRecoveryUiState).email)
            auth.api.post("/api/auth/password/forgot", email)
            if (viewModel.isCurrent(generation)) {
                val state = viewModel.state
                state.value = PasswordRecoveryUiState.copyOf(
                    viewModel.uiState.value, null, null, "", "", "", null, false, false, 0,
                    false, "email_recovery_accepted", 13767
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // Cancellation is rethrown above; other failures reach the view model's error handler
            // only while this launch is current.
            if (viewModel.isCurrent(generation)) {
                PasswordRecoveryViewModel.handleError(viewModel, e)
            }
        }
    }

    private suspend fun invokeSuspend_13() {
        val key = arg1 as String
        val cache = receiver as EntryCache
        try {
            val items = (cache.source.loader as EntryLoader).load(key) as List<*>
            // Loaded entries go to the sink only if the cache still has this key and generation
            // active; otherwise they are discarded.
            if (cache.activeKey == key && cache.activeGeneration == generation) {
                val sink = arg2 as EntrySink
                for (item in items) {
                    sink.add(key, item as ListEntry)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // failures leave the cache as it is
        }
    }

    private suspend fun invokeSuspend_14() {
        val previous = arg2 as RecordError
        val viewModel = receiver as RecordViewModel
        val state = viewModel.state
        try {
            // Generation is compared right after the fetch, so a stale response writes nothing.
            val response = viewModel.repository.fetchRecord(arg1 as String) as RecordResponse?
            if (generation != viewModel.generation) return
            // A null response keeps the previous error state and only swaps its reason to
            // RECORD_UNAVAILABLE.
            if (response == null) {
                state.value = RecordError.withReason(previous, RecordErrorReason.RECORD_UNAVAILABLE)
                return
            }
            // Summary and details are stored on the view model before the loaded state is
            // published, so later fallbacks can reuse the summary.
            val details = response.details
            val summary = RecordSummary(response.id, response.name, details.status)
            viewModel.summary = summary
            viewModel.details = details
            state.value = RecordLoaded(summary, details)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (generation != viewModel.generation) return
            // Non-API exceptions yield a null failure. FallbackFailure shows the last stored
            // summary, OfflineFailure gives OFFLINE, and anything else, such as an IOException,
            // gives UNAVAILABLE.
            val apiError = e as? ApiException
            val failure = apiError?.failure
            state.value = if (failure == FallbackFailure.INSTANCE) {
                RecordFallback(viewModel.summary)
            } else {
                RecordError.withReason(
                    previous,
                    if (failure == OfflineFailure.INSTANCE) RecordErrorReason.OFFLINE else RecordErrorReason.UNAVAILABLE
                )
            }
        }
    }
}

/* Kind 14's reads: the request followed is the controller's task (its id and tier), its error kind the failure. */
private suspend fun TranslationApiClient.fetchRecord(requestId: String) = fetchTranslationTask(requestId)
/**
 * id reads the task's requestId, name reads its tier, and details is the task itself, which
 * RecordSummary then reads for status.
 */
private val RecordResponse.id get() = requestId
private val RecordResponse.name get() = tier
private val RecordResponse.details get() = this
/**
 * failure exposes the exception's error, which variant 14 compares against the two error causes.
 */
private val ApiException.failure get() = error
/**
 * INSTANCE returns its receiver unchanged.
 */
private val ErrorCause.INSTANCE get() = this
