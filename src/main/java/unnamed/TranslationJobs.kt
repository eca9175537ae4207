package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * The translation's submit as TranslationController launches it under the first commit's name HistorySyncJob: its
 * tier refresh, then the validated text submitted under [requestId] (HistorySyncJob.runTierRefresh).
 */
class TranslationSubmitJob(
    private val controller: TranslationController,
    private val version: Long,
    private val generation: Long,
    private val source: ValidatedSource,
    private val requestId: UUID,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) =
        HistorySyncJob().runTierRefresh(controller, version, generation, source, requestId)
}

/** Follows the request [requestId] (GET /api/user/requests/{id}) in the given generation. */
class StartJobTask(
    private val controller: TranslationController,
    private val requestId: String,
    private val generation: Long,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    /** The follow started for a TaskSubmittedState (submitTask). */
    constructor(controller: TranslationController, requestId: String, generation: Long, submitted: TaskSubmittedState?,
                continuation: Any?, kind: Int) : this(controller, requestId, generation, continuation)

    override suspend fun invoke(scope: Any?) = controller.runTranslation(requestId, generation)
}

/**
 * Polls the request [requestId] and emits each task read, until it is completed, failed or expired; a request
 * still queued or running after [MAX_POLLS] reads fails with a TimeoutException.
 */
class TranslateSourceBlock(
    private val requestId: String,
    private val environment: CompositeHelper,
    continuation: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        for (poll in 0 until MAX_POLLS) {
            val task = environment.requestTranslationWithPriority(requestId, poll) ?: return
            collector.emit(task)
            if (task.status != CloudTaskState.QUEUED && task.status != CloudTaskState.RUNNING) return
        }
        throw TimeoutException("Translation request $requestId did not end")
    }

    companion object {
        const val POLL_INTERVAL_MS = 1000L
        const val MAX_POLLS = 120
    }
}

/** Shows each task read while [generation] is the controller's current one. */
class TranslationCollector(private val generation: Long, private val controller: TranslationController) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (generation == controller.generation) TranslationController.emitTaskState(controller, value as TranslationTask)
    }
}

/** The page timer's tick: a second after it starts, tick [tick] is published if no newer timer replaced it. */
class TimerTickJob(
    private val controller: TranslationController,
    private val tick: Long,
    continuation: Any?,
    kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        delay(1000L)
        if (tick == controller.timerTick) controller.progressFlow.m(null, TimerState(tick))
    }
}

/**
 * Takes a refreshed task into the completed state [state] while the version and request count captured at
 * launch are still the controller's; the state stops loading either way.
 */
class ResultUpdateCallback(
    private val controller: TranslationController,
    private val version: Long,
    private val requestCount: Long,
    private val state: TaskRunningState,
    kind: Int,
) : (Any?) -> Unit {
    override fun invoke(refreshed: Any?) {
        if (version != controller.currentVersion || requestCount != controller.requestCount) return
        val task = refreshed as? TranslationTask ?: state.task
        controller.stateFlow.m(null, state.copy(task = task, isLoading = false))
    }
}

/** Runs the refresh [refresh] with [settings] and hands its result (null on failure) to [callback]. */
class ResultRefreshJob(
    private val callback: ResultUpdateCallback,
    private val refresh: zh2,
    private val controller: TranslationController,
    private val force: Boolean,
    private val settings: TranslationSettings,
    continuation: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val refreshed = try {
            @Suppress("UNCHECKED_CAST")
            (refresh as suspend (Any?) -> Any?)(settings)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            null
        }
        callback(refreshed)
    }
}

/**
 * Sends the user's view of the completed request [requestId] (the server takes it only with the improvement
 * consent): its [rating] (POST /api/user/improvement/feedback/rating) or, with none, the corrected translation
 * [revised] (POST .../confirmed-revision). [shown] then holds "sent", or the refusal's code.
 */
class TranslationFeedbackJob(
    private val controller: TranslationController,
    private val requestId: String,
    private val sourceText: String,
    private val rating: FeedbackRating?,
    private val revised: String?,
    private val shown: ModifierHolder,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        shown.value = try {
            val client = controller.environment.client
            if (rating != null) client.submitRating(requestId, sourceText, rating) else client.submitRevisionConfirmation(requestId, sourceText, revised!!)
            "sent"
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            ((e as? ApiException)?.error as? ServerErrorCode)?.code ?: "feedback_unavailable"
        }
    }
}
