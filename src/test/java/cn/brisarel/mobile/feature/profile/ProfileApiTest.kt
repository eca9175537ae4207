/*
 * Signs in by adding an account on the server and logging in through AuthApi, then uses ProfileApi
 * on the same client. Through it the tests read the profile, the pending deletion and both
 * consents, and send support feedback. Every ProfileApi call here passes a lambda that returns
 * true. Server refusals are compared as plain code strings.
 */
package cn.brisarel.mobile.feature.profile

import android.app.Application
import cn.brisarel.mobile.feature.auth.AuthApi
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.ApiService
import unnamed.ClientFixture
import unnamed.ServerErrorCode
import unnamed.SheetType

/** The profile overview, consents and support feedback of the signed-in account, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileApiTest : ClientFixture(false) {

    @Test
    fun overviewShowsTheSignedInAccount() = runBlocking {
        val account = server.addAccount("ana@example.org", null, "first-secret")
        AuthApi(ApiService(client, 0)).login("ana@example.org", "first-secret")
        val profile = ProfileApi(ApiService(client, 7)).fetchBootstrap { true }
        assertEquals(account.id, profile.userId)
        assertEquals("ana@example.org", profile.displayIdentifier)
        assertEquals(setOf("email"), profile.identityKinds)
    }

    @Test
    fun noPendingDeletionReadsAsNone() = runBlocking {
        server.addAccount("ana@example.org", null, "first-secret")
        AuthApi(ApiService(client, 0)).login("ana@example.org", "first-secret")
        // An account with no deletion request yields null rather than an error.
        assertNull(ProfileApi(ApiService(client, 7)).fetchAccountDeletion { true })
    }

    private fun signedInProfile(): ProfileApi {
        server.addAccount("ana@example.org", null, "first-secret")
        runBlocking { AuthApi(ApiService(client, 0)).login("ana@example.org", "first-secret") }
        return ProfileApi(ApiService(client, 7))
    }

    /**
     * Returns null both when the block completes and when the ApiException's error is not a
     * ServerErrorCode; any other exception propagates.
     */
    private fun errorCode(block: suspend () -> Unit): String? = runBlocking {
        try {
            block()
            null
        } catch (e: ApiException) {
            (e.error as? ServerErrorCode)?.code
        }
    }

    @Test
    fun cloudProcessingConsentIsGivenAndWithdrawnForTheShownPolicy() = runBlocking {
        val profile = signedInProfile()
        val shown = profile.fetchCloudConsent { true }
        assertFalse(shown.accepted)
        // Accepting against a policy version other than the shown one is refused with
        // consent_policy_outdated; the shown version then works both ways.
        assertEquals("consent_policy_outdated", errorCode { profile.updateCloudConsent(true, shown.policyVersion + "-old") { true } })
        assertTrue(profile.updateCloudConsent(true, shown.policyVersion) { true }.accepted)
        assertFalse(profile.updateCloudConsent(false, shown.policyVersion) { true }.accepted)
    }

    @Test
    fun improvementConsentNeedsTheNoticeAsShown() = runBlocking {
        val profile = signedInProfile()
        val notice = profile.fetchImprovementConsent { true }
        // The notice version alone is not enough: a hash other than the shown noticeSha256 is
        // refused with notice_changed.
        assertEquals("notice_changed", errorCode { profile.updateImprovementConsent(true, notice.noticeVersion, "0".repeat(64)) { true } })
        assertTrue(profile.updateImprovementConsent(true, notice.noticeVersion, notice.noticeSha256) { true }.enabled)
    }

    @Test
    fun supportFeedbackGetsATicket() = runBlocking {
        val profile = signedInProfile()
        val receipt = profile.submitFeedback(SheetType.PRODUCT, "The camera screen stays dark.", UUID.randomUUID().toString()) { true }
        // The server's log line carries the returned ticket code and the category in lower case,
        // tying the receipt to the request.
        assertTrue(server.log.contains("support feedback ${receipt.ticketCode} (product)"))
    }

    @Test
    fun feedbackWithANonCanonicalClientIdIsNotSent() {
        val profile = signedInProfile()
        try {
            // An upper-case UUID as the client id raises IllegalArgumentException, and no feedback
            // line reaches the server log.
            runBlocking { profile.submitFeedback(SheetType.PRODUCT, "The camera screen stays dark.", UUID.randomUUID().toString().uppercase()) { true } }
            fail("feedback sent with an upper-case client id")
        } catch (expected: IllegalArgumentException) {
        }
        assertTrue(server.log.none { it.startsWith("support feedback ") })
    }
}
