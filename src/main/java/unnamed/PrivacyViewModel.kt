package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PrivacyViewModel(
    private val preferences: PrivacyPreferences,
    scope: CoroutineScope,
    private val sessionGuard: SessionCheckProvider
) {
    private val scope: CoroutineScope = scope
    private val requestIdFactory: () -> UUID = { UUID.randomUUID() }
    private val mutableState = MutableStateFlow(ProfileUiState())
    val state = mutableState.asStateFlow()

    var initialized = false

    @Volatile
    var generation = 0L
    /**
     * Bumped by acceptNotice, so a profile load started before a notice change discards its
     * result.
     */
    private var noticeVersion = 0L
    /**
     * Bumped by syncProfile and acceptConsent, so only the newest sync applies and older profile
     * loads are discarded.
     */
    private var requestVersion = 0L

    private var feedbackRequest: FeedbackRequest? = null

    // Runs the operation only while the check holds and drops its result if the check fails afterwards.
    private suspend fun <T> runIfEnabled(
        check: () -> Boolean,
        operation: suspend () -> T
    ): Result<T>? {
        // A check that already fails means the operation never runs, and null tells the caller to
        // leave the state untouched.
        if (!check()) return null
        val result = try {
            Result.success(operation())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        // The check runs again after the operation, so a result that finished after the
        // generation, session or version moved on is dropped.
        return if (check()) result else null
    }

    private fun reportProfileError(error: Throwable) {
        mutableState.value = mutableState.value.copy(
            loading = false,
            error = ErrorFormatter.format("profile_unavailable", error)
        )
    }

    fun syncProfile() {
        val isCurrent = createCheck()
        // A later syncProfile call makes this one's check fail, so only the latest sync reports an
        // error.
        val version = ++requestVersion
        scope.launch {
            runIfEnabled({
                isCurrent() && version == requestVersion
            }) {
                preferences.clearCloudSync()
            }?.onFailure(::reportProfileError)
        }
    }

    fun loadProfile() {
        // Only one load at a time, and the loading flag set below is what blocks a second one.
        if (mutableState.value.loading) return
        val generation = this.generation
        val isCurrent = createCheck()
        val expectedNotice = noticeVersion
        val expectedRequest = requestVersion
        mutableState.value = mutableState.value.copy(loading = true, message = null, error = null)
        scope.launch {
            val result = runIfEnabled({
                // Any notice or request change made while the load runs leaves its result stale,
                // so it is skipped.
                isCurrent() && noticeVersion == expectedNotice && requestVersion == expectedRequest
            }) {
                preferences.getProfile()
            } ?: return@launch
            if (generation != this@PrivacyViewModel.generation) return@launch
            result.fold(
                onSuccess = { remote ->
                    mutableState.value = mutableState.value.copy(main = remote, loading = false)
                },
                onFailure = ::reportProfileError
            )
        }
    }

    fun acceptConsent(accepted: String?, limitedMode: Boolean) {
        val consent = mutableState.value.cloudConsent
        if (consent == null || mutableState.value.updatingCloud) return
        // A null version accepts whatever consent is shown. Otherwise the version must match the
        // one shown, or nothing is saved.
        if (accepted != null && accepted != consent.version) {
            mutableState.value = mutableState.value.copy(message = null, error = "consent_policy_outdated")
            return
        }
        val generation = this.generation
        val isCurrent = createCheck()
        requestVersion += 1
        mutableState.value = mutableState.value.copy(updatingCloud = true, message = null, error = null)
        scope.launch {
            val result = runIfEnabled(isCurrent) {
                preferences.updateConsent(
                    consent.version,
                    !limitedMode
                )
            } ?: return@launch
            if (generation != this@PrivacyViewModel.generation) return@launch
            mutableState.value = result.fold(
                onSuccess = { stored ->
                    mutableState.value.copy(cloudConsent = stored, updatingCloud = false)
                },
                onFailure = { error ->
                    mutableState.value.copy(
                        updatingCloud = false,
                        error = ErrorFormatter.format("consent_save_failed", error)
                    )
                }
            )
        }
    }

    fun acceptNotice(version: String?, policy: String?, enabled: Boolean) {
        val consent = mutableState.value.improvementConsent
        if (consent == null || mutableState.value.updatingImprovement) return
        // && binds tighter than ||, so each non-null argument must match its own field, and a null
        // argument skips that comparison.
        if (version != null && version != consent.version ||
            policy != null && policy != consent.policyHash
        ) {
            mutableState.value = mutableState.value.copy(message = null, error = "notice_changed")
            return
        }
        val generation = this.generation
        val isCurrent = createCheck()
        noticeVersion += 1
        mutableState.value = mutableState.value.copy(updatingImprovement = true, message = null, error = null)
        scope.launch {
            val result = runIfEnabled(isCurrent) {
                preferences.setImprovementConsent(consent, enabled)
            } ?: return@launch
            if (generation != this@PrivacyViewModel.generation) return@launch
            mutableState.value = result.fold(
                onSuccess = { stored ->
                    mutableState.value.copy(improvementConsent = stored, updatingImprovement = false)
                },
                onFailure = { error ->
                    mutableState.value.copy(
                        updatingImprovement = false,
                        error = ErrorFormatter.format("consent_local_failed", error)
                    )
                }
            )
        }
    }

    fun submitFeedback() {
        val initial = mutableState.value
        if (initial.submittingFeedback) return
        // The trimmed text is what gets validated, compared and sent.
        val description = initial.feedbackDescription.trim()
        if (!ErrorFormatter.isValid(description)) {
            mutableState.value = initial.copy(error = "support_feedback_invalid")
            return
        }
        val generation = this.generation
        val isCurrent = createCheck()
        mutableState.value = initial.copy(
            submittingFeedback = true,
            feedbackResult = null,
            message = null,
            error = null
        )
        // Retrying with the same sheet and text reuses the earlier request id. Any change creates
        // a new id.
        val ready = feedbackRequest
            ?.takeIf { it.sheet == initial.sheet && it.description == description }
            ?: FeedbackRequest(
                initial.sheet,
                description,
                requestIdFactory().toString()
            ).also { feedbackRequest = it }
        scope.launch {
            val result = runIfEnabled(isCurrent) {
                preferences.submitFeedback(ready.sheet, ready.description, ready.requestId)
            } ?: return@launch
            if (generation != this@PrivacyViewModel.generation) return@launch
            // Cleared only on success, so a failed submission keeps its id for the next attempt.
            result.onSuccess { feedbackRequest = null }
            mutableState.value = result.fold(
                onSuccess = {
                    mutableState.value.copy(
                        feedbackDescription = "",
                        submittingFeedback = false,
                        message = "support_feedback_sent"
                    )
                },
                onFailure = { error ->
                    mutableState.value.copy(
                        submittingFeedback = false,
                        error = ErrorFormatter.format("support_feedback_failed", error)
                    )
                }
            )
        }
    }

    // The check stays true only while the generation is unchanged and the session is still active.
    private fun createCheck(): () -> Boolean {
        val generation = this.generation
        // The session provider is taken once here, and it is called again on every check.
        val sessionActive = sessionGuard.get()
        return { generation == this.generation && sessionActive() }
    }

    fun setSheet(value: SheetType) {
        mutableState.value = mutableState.value.copy(sheet = value, message = null, error = null)
    }

    fun setMessage(value: String) {
        // This sets feedbackDescription, not message, and clears message and error.
        mutableState.value = mutableState.value.copy(feedbackDescription = value, message = null, error = null)
    }
}
