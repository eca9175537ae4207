/*
 * Background steps for the history search and translation screens: loading one history detail,
 * running a debounced search, and refreshing tiers before submitting a translation task. Each step
 * reads and writes state on the view model it is given. After each suspension it checks request
 * tokens, generation counters or session and request ids, so results from a superseded call are
 * dropped. Cancellation is rethrown; other failures become detail, prompt or error states.
 */
package unnamed

import cn.brisarel.mobile.feature.history.HistoryDetailLoader
import cn.brisarel.mobile.feature.history.HistoryRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.UUID
import java.io.IOException as ConnectionLostException
import unnamed.HistoryCategory as SearchOptions
import unnamed.ServerErrorCode as ApiError
import unnamed.SessionError as SessionError2
import unnamed.TaskFailedState as TierPrompt
import unnamed.TranslationController as TranslationViewModel
import unnamed.ValidatedSource as TaskRequest

internal class HistorySyncJob {
    /**
     * Loads a detail on IoDispatcher, then publishes DetailLoaded or a failure state, but only if
     * neither the request token nor detailGeneration has moved on in the meantime.
     */
    suspend fun loadDetail(
        viewModel: HistorySearchViewModel,
        historyId: String,
        requestToken: Long,
        detailGeneration: Long,
    ) {
        val state = viewModel.state
        try {
            val detail = withContext(
                IoDispatcher,
                HistoryDetailLoader(viewModel.container, historyId, null),
            )
            if (viewModel.isLatestRequest(requestToken) && detailGeneration == viewModel.detailGeneration) {
                state.value = state.value.copy(detail = DetailLoaded(detail))
            }
        } catch (error: Throwable) {
            // Rethrown so that cancelling the coroutine stops it instead of showing a failure.
            if (error is CancellationException) throw error
            if (viewModel.isLatestRequest(requestToken) && detailGeneration == viewModel.detailGeneration) {
                val value = state.value
                val detailState: DetailState = if (error is ApiException) {
                    val reason = error.reason
                    when {
                        reason == SessionError2 -> DetailSessionExpired
                        reason is ApiError -> {
                            val code = reason.code
                            // For example, code "history_not_found" gives DetailNotFound, while
                            // code "quota" gives DetailFailed("quota").
                            if (code == "history_not_found") DetailNotFound else DetailFailed(code)
                        }
                        reason == NetworkError -> DetailFailed("offline")
                        reason == TimeoutError -> DetailFailed("rate_limited")
                        reason == ServerError -> DetailFailed("history_unavailable")
                        else -> {
                            // Any other reason is logged, and the detail state is left unchanged.
                            Logger.unexpected()
                            return
                        }
                    }
                } else {
                    // Every error other than ApiException shows as history_unavailable.
                    DetailFailed("history_unavailable")
                }
                state.value = value.copy(detail = detailState)
            }
        }
    }

    companion object {
        /** The search block ActionDispatcher4 kind 25 launches: [runSearch] for the query, request and generation. */
        @JvmStatic
        fun search(query: String, viewModel: HistorySearchViewModel, requestToken: Long, generation: Long, category: SearchOptions): suspend CoroutineScope.() -> Unit =
            { HistorySyncJob().runSearch(viewModel, query, requestToken, generation, category) }
    }

    suspend fun runSearch(
        viewModel: HistorySearchViewModel,
        query: String,
        requestToken: Long,
        searchGeneration: Long,
        options: SearchOptions,
    ) {
        // Only a non-empty query waits for the debounce, so clearing the field reloads at once.
        if (query.length > 0) {
            val debounce = viewModel.debounceMillis
            if (debounce > 0) {
                delay(debounce)
            }
        }
        // Rechecked after the delay because a newer request or generation may have replaced this
        // search while it waited; an empty query is passed on as null.
        if (viewModel.isLatestRequest(requestToken) && searchGeneration == viewModel.generation) {
            val queryOrNull = if (query.length > 0) query else null
            HistorySearchViewModel.loadPage(
                viewModel,
                queryOrNull,
                options,
                requestToken,
                searchGeneration,
                null
            )
        }
    }

    /**
     * Cancels the previous tier refresh and fetches tiers. If the requested tier is offered for
     * the type, it submits the task with that option's tier and applies the result. tierApplied
     * tells the failure path whether submission had begun.
     */
    suspend fun runTierRefresh(
        viewModel: TranslationViewModel,
        sessionId: Long,
        requestId: Long,
        request: TaskRequest,
        taskId: UUID,
    ) {
        val tier = request.tier
        val type = request.type
        val promptState = viewModel.tierPromptState
        val availabilityState = viewModel.tierAvailabilityState
        try {
            viewModel.tierRefreshJob?.cancel(null)
            viewModel.tierRefreshCount += 1L
            val tiers = viewModel.tierService.fetchTiers()
            val availability = TierAvailability(6, tiers)
            // Session and request must both still match, or the fetched tiers are discarded.
            if (sessionId != viewModel.sessionId) return
            if (requestId != viewModel.requestId) return
            availabilityState.value = availability
            val option = TierLookup.findOption(availability.optionsFor(type), tier)
            // With no matching option, the unavailable message is shown and nothing is submitted.
            if (option == null) {
                promptState.value = TierPrompt(
                    viewModel.promptSource,
                    availability.unavailableMessage(type, tier),
                    viewModel.promptContext
                )
                return
            }
            // Set before submitting, so a failure from submitTask takes the recovery branch below
            // instead of the tier prompt.
            viewModel.tierApplied = true
            val result = viewModel.taskRepository.submitTask(
                TaskRequest(request.content, type, option.tier),
                taskId
            )
            // After submission, only requestId is rechecked before the result is applied.
            if (requestId != viewModel.requestId) return
            TranslationViewModel.applyResult(viewModel, result)
        } catch (error: Throwable) {
            if (error is CancellationException) throw error
            if (sessionId == viewModel.sessionId && requestId == viewModel.requestId) {
                // A failure before submission resets availability to TierAvailability(3, null). A
                // session error goes to handleError, and anything else prompts
                // tier_refresh_required.
                if (!viewModel.tierApplied) {
                    availabilityState.value = TierAvailability(3, null)
                    val apiError = error as? ApiException
                    if (apiError?.reason == SessionError2) {
                        viewModel.handleError(error, null, false)
                    } else {
                        promptState.value = TierPrompt(
                            viewModel.promptSource,
                            "tier_refresh_required",
                            viewModel.promptContext
                        )
                    }
                } else {
                    // After submission, an IOException, a NetworkError reason or ApiError code
                    // task_status_unknown leads to runTranslation with the task id. Every other
                    // error is reported against that task id.
                    if (error !is ConnectionLostException) {
                        if (error !is ApiException) {
                            viewModel.handleError(error, taskId.toString(), false)
                            return
                        }
                        val reason = error.reason
                        if (reason != NetworkError && (reason !is ApiError || reason.code != "task_status_unknown")) {
                            viewModel.handleError(error, taskId.toString(), false)
                            return
                        }
                    }
                    viewModel.runTranslation(taskId.toString(), requestId)
                }
            }
        }
    }
}
