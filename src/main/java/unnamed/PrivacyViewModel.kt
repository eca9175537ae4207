package unnamed

import cn.brisarel.mobile.feature.profile.ProfileApi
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
    internal val scope: CoroutineScope = scope
    /** The profile page's server calls (bootstrap, consents, feedback), which [preferences] holds. */
    internal val api: ProfileApi get() = preferences.profileApi
    private val requestIdFactory: () -> UUID = { UUID.randomUUID() }
    private val mutableState = MutableStateFlow(ProfileUiState())
    /** The page's state as SelectionUpdateCoroutine updates it. */
    internal val originalState get() = mutableState
    @JvmField
    val uiState = mutableState.asStateFlow()

    var initialized = false

    @Volatile
    var generation = 0L
    /**
     * Bumped by acceptNotice, so a profile load started before a notice change discards its
     * result.
     */
    internal var noticeVersion = 0L
    /**
     * Bumped by syncProfile and acceptConsent, so only the newest sync applies and older profile
     * loads are discarded.
     */
    @JvmField internal var requestVersion = 0L

    internal var feedbackRequest: FeedbackRequest? = null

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
            safeCode = ErrorFormatter.format("profile_unavailable", error)
        )
    }

    fun syncProfile() {
        val isCurrent = createCheck()
        // A later syncProfile call makes this one's check fail, so only the latest sync applies.
        val version = ++requestVersion
        // The cloud consent is read again (its policy changed on the server): SelectionUpdateCoroutine's mode 0, under
        // PredicateCheck kind 4 (the generation and session's check, kind 7, and this request's version).
        scope.launch { SelectionUpdateCoroutine(this@PrivacyViewModel, PredicateCheck(captureSnapshot(isCurrent), this@PrivacyViewModel, version), version, 0).invoke(this) }
    }

    fun loadProfile() {
        // Only one load at a time, and the loading flag set below is what blocks a second one.
        if (mutableState.value.loading) return
        val generation = this.generation
        val isCurrent = createCheck()
        val expectedNotice = noticeVersion
        val expectedRequest = requestVersion
        mutableState.value = mutableState.value.copy(loading = true, message = null, safeCode = null)
        scope.launch {
            // Any notice or request change made while the load runs leaves its result stale,
            // so it is skipped.
            val check = { isCurrent() && noticeVersion == expectedNotice && requestVersion == expectedRequest }
            val result = runIfEnabled(check) {
                // The overview (/api/user/bootstrap) and the two consents the page shows.
                Triple(api.fetchBootstrap(check), api.fetchCloudConsent(check), api.fetchImprovementConsent(check))
            } ?: run {
                // A load dropped (signed out, or overtaken) leaves none running, so a later one may start.
                mutableState.value = mutableState.value.copy(loading = false)
                return@launch
            }
            if (generation != this@PrivacyViewModel.generation) return@launch
            result.fold(
                onSuccess = { (bootstrap, cloud, improvement) ->
                    mutableState.value = mutableState.value.copy(
                        bootstrap = bootstrap,
                        cloudConsent = cloud,
                        improvementConsent = improvement,
                        loading = false
                    )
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
        if (accepted != null && accepted != consent.policyVersion) {
            mutableState.value = mutableState.value.copy(message = null, safeCode = "consent_policy_outdated")
            return
        }
        val generation = this.generation
        val isCurrent = createCheck()
        requestVersion += 1
        mutableState.value = mutableState.value.copy(updatingCloud = true, message = null, safeCode = null)
        // The change is sent, shown and, for a policy changed on the server, read again by ConsentUpdateCoroutine.
        scope.launch { updateCloudConsent(captureSnapshot(isCurrent), generation, consent, !limitedMode) }
    }

    fun acceptNotice(version: String?, policy: String?, enabled: Boolean) {
        val consent = mutableState.value.improvementConsent
        if (consent == null || mutableState.value.updatingImprovement) return
        // && binds tighter than ||, so each non-null argument must match its own field, and a null
        // argument skips that comparison.
        if (version != null && version != consent.noticeVersion ||
            policy != null && policy != consent.noticeSha256
        ) {
            mutableState.value = mutableState.value.copy(message = null, safeCode = "notice_changed")
            return
        }
        val generation = this.generation
        val isCurrent = createCheck()
        noticeVersion += 1
        mutableState.value = mutableState.value.copy(updatingImprovement = true, message = null, safeCode = null)
        // The change is sent, shown and, for a notice changed on the server, read again by ConsentUpdateCoroutine.
        scope.launch { updateImprovement(captureSnapshot(isCurrent), generation, consent, enabled) }
    }

    fun submitFeedback() {
        val initial = mutableState.value
        if (initial.submittingFeedback) return
        // The trimmed text is what gets validated, compared and sent.
        val description = initial.feedbackDescription.trim()
        if (!ErrorFormatter.isValid(description)) {
            mutableState.value = initial.copy(safeCode = "support_feedback_invalid")
            return
        }
        val generation = this.generation
        val isCurrent = createCheck()
        mutableState.value = initial.copy(
            submittingFeedback = true,
            feedbackReceipt = null,
            message = null,
            safeCode = null
        )
        // Retrying with the same sheet and text reuses the earlier request id. Any change creates
        // a new id.
        val ready = feedbackRequest
            ?.takeIf { it.sheet == initial.feedbackCategory && it.description == description }
            ?: FeedbackRequest(
                initial.feedbackCategory,
                description,
                requestIdFactory().toString()
            ).also { feedbackRequest = it }
        scope.launch {
            val result = runIfEnabled(isCurrent) {
                api.submitFeedback(ready.sheet, ready.description, ready.requestId, isCurrent)
            } ?: run {
                // A dropped submission leaves none running, so a later one may start.
                mutableState.value = mutableState.value.copy(submittingFeedback = false)
                return@launch
            }
            if (generation != this@PrivacyViewModel.generation) return@launch
            // Cleared only on success, so a failed submission keeps its id for the next attempt.
            result.onSuccess { feedbackRequest = null }
            mutableState.value = result.fold(
                onSuccess = { receipt ->
                    mutableState.value.copy(
                        feedbackDescription = "",
                        submittingFeedback = false,
                        feedbackReceipt = receipt,
                        message = ConsentEvent.FeedbackSubmitted
                    )
                },
                onFailure = { error ->
                    mutableState.value.copy(
                        submittingFeedback = false,
                        safeCode = ErrorFormatter.format("support_feedback_unavailable", error)
                    )
                }
            )
        }
    }

    /** A request's check as the consent coroutines take it: PredicateCheck kind 7 over this generation and [isCurrent]. */
    internal fun captureSnapshot(isCurrent: () -> Boolean = createCheck()): PredicateCheck =
        PredicateCheck(generation, this, object : Action { override fun check(): Any = isCurrent() }, 7)

    /** runIfEnabled under a PredicateCheck. */
    internal suspend fun <T> getOrNull(check: PredicateCheck, operation: suspend () -> T): Result<T>? =
        runIfEnabled({ check.check() as Boolean }, operation)

    // The check stays true only while the generation is unchanged and the session is still active.
    private fun createCheck(): () -> Boolean {
        val generation = this.generation
        // The session provider is taken once here, and it is called again on every check.
        val sessionActive = sessionGuard.get()
        return { generation == this.generation && sessionActive() }
    }

    fun updateFeedbackCategory(value: SheetType) {
        mutableState.value = mutableState.value.copy(feedbackCategory = value, message = null, safeCode = null)
    }

    fun updateFeedbackDescription(value: String) {
        // This sets feedbackDescription, not message, and clears message and error.
        mutableState.value = mutableState.value.copy(feedbackDescription = value, message = null, safeCode = null)
    }

    /** The consent page's switch: accepts or revokes the cloud processing consent shown. */
    fun setCloudProcessingConsent(accepted: Boolean) = acceptConsent(null, !accepted)

    /** The consent page's switch: turns the improvement program on or off under the notice shown. */
    fun setImprovementConsent(enabled: Boolean) = acceptNotice(null, null, enabled)

    /** The profile and consent pages' reload (and the refresh after a sign-out). */
    fun reload() = loadProfile()

    fun refresh() = loadProfile()

    companion object {
        /** runIfEnabled under a PredicateCheck, its result boxed as SelectionUpdateCoroutine reads it (null: dropped). */
        internal suspend fun runRequest(viewModel: PrivacyViewModel, predicate: PredicateCheck, block: suspend () -> Any?): ResultValue? =
            viewModel.getOrNull(predicate, block)?.let { ResultValue(it.getOrElse(::FailureResult)) }
    }
}

/** A support feedback being sent: its category, trimmed text and the request id a retry reuses. */
internal class FeedbackRequest(val sheet: SheetType, val description: String, val requestId: String) {
    val category get() = sheet
}

/** ProfileUiState is a Java class: its copy with Kotlin's named arguments. */
internal fun ProfileUiState.copy(
    bootstrap: ProfileBootstrap? = this.bootstrap,
    improvementConsent: Improvement? = this.improvementConsent,
    cloudConsent: CloudConsent? = this.cloudConsent,
    loading: Boolean = this.loading,
    updatingImprovement: Boolean = this.updatingImprovement,
    updatingCloud: Boolean = this.updatingCloud,
    feedbackCategory: SheetType = this.feedbackCategory,
    feedbackDescription: String = this.feedbackDescription,
    submittingFeedback: Boolean = this.submittingFeedback,
    feedbackReceipt: FeedbackReceipt? = this.feedbackReceipt,
    message: ConsentEvent? = this.message,
    safeCode: String? = this.safeCode,
    notice: ConsentEvent? = message,
    feedbackStatus: ConsentEvent? = notice,
) = ProfileUiState(
    bootstrap, improvementConsent, cloudConsent, loading, updatingImprovement, updatingCloud,
    feedbackCategory, feedbackDescription, submittingFeedback, feedbackReceipt, feedbackStatus, safeCode,
)
