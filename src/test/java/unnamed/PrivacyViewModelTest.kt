/*
 * Tests of PrivacyViewModel against the fixture's server. Each test signs in through AuthApi and
 * then builds the view model over PrivacyPreferences and ProfileApi. A SessionCheckProvider lambda
 * tells the view model whether the session is still active. Work runs on an IO scope, so tests
 * wait for a state with awaitState, or join the scope's children when no state change signals
 * completion.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.auth.AuthApi
import cn.brisarel.mobile.feature.profile.ProfileApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile page's view model: the overview, the cloud-processing consent and support feedback, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyViewModelTest : ClientFixture(false) {
    /**
     * The IO dispatcher runs the view model's work off the test thread; the scope is cancelled
     * after each test.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        scope.cancel()
    }

    /**
     * Signs the account in so the view model's requests carry a session. The session check always
     * answers true here.
     */
    private fun signedInViewModel(): PrivacyViewModel {
        server.addAccount("ana@example.org", null, "first-secret")
        runBlocking { AuthApi(ApiService(client, 0)).login("ana@example.org", "first-secret") }
        val preferences = PrivacyPreferences(ProfileApi(ApiService(client, 7)), null, null)
        return PrivacyViewModel(preferences, scope, SessionCheckProvider { { true } })
    }

    /**
     * Waits for the first state that matches. The 10-second timeout fails a test that never
     * reaches it instead of letting it hang.
     */
    private fun PrivacyViewModel.awaitState(done: (ProfileUiState) -> Boolean) =
        runBlocking { withTimeout(10_000) { uiState.first(done) } }

    @Test
    fun overviewAndConsentLoadThenTheConsentIsAccepted() {
        val viewModel = signedInViewModel()
        viewModel.reload()
        val loaded = viewModel.awaitState { !it.loading && it.bootstrap != null }
        assertEquals("ana@example.org", loaded.bootstrap.displayIdentifier)
        assertFalse(loaded.cloudConsent.accepted)
        viewModel.setCloudProcessingConsent(true)
        // Waiting for both a cleared updating flag and a message makes sure the server's answer
        // has been applied.
        val accepted = viewModel.awaitState { !it.updatingCloud && it.message != null }
        assertTrue(accepted.cloudConsent.accepted)
        assertEquals(ConsentEvent.CloudAccepted, accepted.message)
    }

    @Test
    fun theImprovementProgramIsTurnedOnUnderTheNoticeShown() {
        val viewModel = signedInViewModel()
        viewModel.reload()
        assertFalse(viewModel.awaitState { !it.loading && it.improvementConsent != null }.improvementConsent.enabled)
        viewModel.setImprovementConsent(true)
        val enabled = viewModel.awaitState { !it.updatingImprovement && it.message != null }
        assertTrue(enabled.improvementConsent.enabled)
        assertEquals(ConsentEvent.ImprovementEnabled, enabled.message)
    }

    @Test
    fun aConsentForAnotherPolicyVersionIsNotSent() {
        val viewModel = signedInViewModel()
        viewModel.reload()
        viewModel.awaitState { !it.loading && it.cloudConsent != null }
        // The version does not match the policy that was loaded, so the view model refuses it
        // without a request. The error code is already set when acceptConsent returns.
        viewModel.acceptConsent("an-older-policy", false)
        assertEquals("consent_policy_outdated", viewModel.uiState.value.safeCode)
        assertFalse(viewModel.uiState.value.updatingCloud)
        // A separate ProfileApi reads the server directly and finds the consent still not
        // accepted.
        assertFalse(runBlocking { ProfileApi(ApiService(client, 7)).fetchCloudConsent { true } }.accepted)
    }

    @Test
    fun aSyncReadsTheCloudConsentAgain() {
        val viewModel = signedInViewModel()
        viewModel.reload()
        val shown = viewModel.awaitState { !it.loading && it.cloudConsent != null }.cloudConsent
        // The consent is changed on the server behind the view model's back, so its state is stale
        // until the sync.
        runBlocking { ProfileApi(ApiService(client, 7)).updateCloudConsent(true, shown.policyVersion) { true } }
        viewModel.syncProfile()
        assertTrue(viewModel.awaitState { it.cloudConsent.accepted }.cloudConsent.accepted)
    }

    @Test
    fun supportFeedbackShowsItsTicketAndABlankTextIsNotSent() {
        val viewModel = signedInViewModel()
        // A description of spaces only counts as blank and is refused without a request.
        viewModel.updateFeedbackDescription("   ")
        viewModel.submitFeedback()
        assertEquals("support_feedback_invalid", viewModel.uiState.value.safeCode)
        // Surrounding spaces do not make the text invalid. After a successful send, the
        // description is cleared.
        viewModel.updateFeedbackDescription("  The camera screen stays dark.  ")
        viewModel.submitFeedback()
        val sent = viewModel.awaitState { !it.submittingFeedback && it.message != null }
        assertEquals(ConsentEvent.FeedbackSubmitted, sent.message)
        assertEquals("", sent.feedbackDescription)
        // The server logs exactly one feedback line, and it carries the ticket code the view model
        // shows.
        assertEquals(listOf("support feedback ${sent.feedbackReceipt.ticketCode} (product)"), server.log.filter { it.startsWith("support feedback ") })
    }

    @Test
    fun feedbackDroppedWhileTheSessionHadEndedIsSentOnceItIsBack() {
        server.addAccount("ana@example.org", null, "first-secret")
        runBlocking { AuthApi(ApiService(client, 0)).login("ana@example.org", "first-secret") }
        // The session check reads this variable on each request, so the test can end and restore
        // the session between the two submits.
        var active = false
        val viewModel = PrivacyViewModel(PrivacyPreferences(ProfileApi(ApiService(client, 7)), null, null), scope, SessionCheckProvider { { active } })
        viewModel.updateFeedbackDescription("The camera screen stays dark.")
        viewModel.submitFeedback()
        // While the session is inactive, the first submit settles without sending. The second
        // submit sends the description that was kept.
        viewModel.awaitState { !it.submittingFeedback }
        active = true
        viewModel.submitFeedback()
        assertEquals(ConsentEvent.FeedbackSubmitted, viewModel.awaitState { it.message != null }.message)
    }

    @Test
    fun aProfileLoadOfAnEndedSessionSendsNothing() {
        server.addAccount("ana@example.org", null, "first-secret")
        runBlocking { AuthApi(ApiService(client, 0)).login("ana@example.org", "first-secret") }
        val viewModel = PrivacyViewModel(PrivacyPreferences(ProfileApi(ApiService(client, 7)), null, null), scope, SessionCheckProvider { { false } })
        viewModel.reload()
        // Joining every child waits for the load to finish before the test checks that nothing was
        // requested.
        runBlocking { scope.coroutineContext.job.children.forEach { it.join() } }
        assertTrue(server.log.none { it.startsWith("GET /api/user/") })
        assertEquals(null, viewModel.uiState.value.bootstrap)
    }
}
