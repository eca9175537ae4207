package unnamed

import cn.brisarel.mobile.feature.profile.ProfileApi
import java.util.UUID
import kotlinx.coroutines.coroutineScope

// What SelectionUpdateCoroutine (PrivacyViewModel's consent re-read) reads and no file holds: the request block it runs
// and the improvement consent under its name there (the tree's Improvement, what the page's state holds).

typealias ImprovementConsent = Improvement

/** The consent read a re-read runs under its check: mode 0 the cloud processing consent, else the improvement consent. */
class SelectionRequestBlock(
    private val viewModel: PrivacyViewModel,
    private val predicate: PredicateCheck,
    continuation: Any?,
    private val mode: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val check = { predicate.check() as Boolean }
        return if (mode == 0) viewModel.api.fetchCloudConsent(check) else viewModel.api.fetchImprovementConsent(check)
    }
}

// What ConsentUpdateCoroutine (the consent changes' sending, PrivacyViewModel.acceptConsent and acceptNotice) reads under
// other names: the request's check (ConsentContext, the view model's PredicateCheck), the shown event (ConsentNotice,
// ConsentEvent, the state's message), the state flow, the generation a change started in (sessionTick), the version a
// consent change bumps (consentVersion: requestVersion, which a profile load compares), the consent calls of the
// ProfileApi in the form it calls them, and the improvement consent's re-read (SelectionUpdateCoroutine's mode 1).

typealias ConsentContext = PredicateCheck

typealias ConsentNotice = ConsentEvent

internal val PrivacyViewModel._mutableState get() = originalState

internal val PrivacyViewModel.sessionTick: Long get() = generation

internal var PrivacyViewModel.consentVersion: Long
    get() = requestVersion
    set(value) { requestVersion = value }

suspend fun ProfileApi.updateCloudConsent(check: ConsentContext, consent: CloudConsent, accepted: Boolean): CloudConsent =
    updateCloudConsent(accepted, consent.policyVersion) { check.check() as Boolean }

suspend fun ProfileApi.updateImprovement(check: ConsentContext, consent: ImprovementConsent, enabled: Boolean): ImprovementConsent =
    updateImprovementConsent(enabled, consent.noticeVersion, consent.noticeSha256) { check.check() as Boolean }

internal suspend fun PrivacyViewModel.refreshSelection(check: PredicateCheck, version: Long) =
    coroutineScope { SelectionUpdateCoroutine(this@refreshSelection, check, version, 1).invoke(this) }

// What FeedbackCoroutine's submitFeedback (no caller: submitFeedback() runs the page's) reads under other names: the
// page's state and its sent-feedback event, runIfEnabled under a PredicateCheck, the support call on the ProfileApi (a
// new request id each time, its check the run's), and a failure's text as the state's safe code.

typealias PrivacyUiState = ProfileUiState

typealias FeedbackStatus = ConsentEvent

internal val PrivacyViewModel._state get() = originalState

internal val PrivacyViewModel.support: ProfileApi get() = api

internal suspend fun <T> PrivacyViewModel.runIfEnabled(check: PredicateCheck, operation: suspend () -> T) = getOrNull(check, operation)

suspend fun ProfileApi.submit(category: SheetType, description: String) =
    submitFeedback(category, description, UUID.randomUUID().toString()) { true }

internal fun ProfileUiState.copy(submittingFeedback: Boolean, message: String) = copy(submittingFeedback = submittingFeedback, safeCode = message)
