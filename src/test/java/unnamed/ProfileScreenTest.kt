/*
 * Drives the composed profile tab under Robolectric, using a signed-in client against a local
 * backend. show builds a PrivacyViewModel over the profile API, renders
 * ProfileScreens.renderProfile with text slots standing for the injected pages, and waits for the
 * bootstrap to load. Each test then taps or types into tagged nodes, runs the main looper with
 * idle, and reads the texts shown. Coroutine work runs on scope, which stop cancels before closing
 * the client and the server. The membership section's visibility is held in membershipShown, which
 * the hide action clears and the next render reads.
 */
package unnamed

import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.feature.profile.ProfileApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The signed-in profile tab: the account's profile loads, its slots and rows show, a row opens its page and back returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreenTest : ActivityFixture() {
    private val server = TestBackend.server()
    private val client = TestBackend.signedIn()
    /**
     * SupervisorJob keeps one failed child from cancelling the view model's other work on this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Starts true, and only the hide action given to the render sets it false.
     */
    private val membershipShown = ModifierHolder(true)

    @After
    fun stop() {
        scope.cancel()
        client.close()
        server.close()
    }

    /**
     * A slot that shows only its own text and is keyed by that text's hash, so a test finds where
     * it is placed by its text.
     */
    private fun slot(text: String) = ComposableContent2({ c: Any?, _: Any? -> (c as Composer).showText(text); UnitValue.INSTANCE }, true, text.hashCode())

    /**
     * Runs everything queued on the main looper, so state changes reach the composition before the
     * assertions read it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Blocks for up to 10 seconds until the first UI state that matches done, then idles the
     * looper so the view shows that state. A timeout throws instead of returning.
     */
    private fun PrivacyViewModel.await(done: (ProfileUiState) -> Boolean): ProfileUiState {
        val state = runBlocking { withTimeout(10_000) { uiState.first(done) } }
        idle()
        return state
    }

    /** The tab signed in as ana, once its profile has loaded. */
    private fun show(): Pair<ComposeView, PrivacyViewModel> {
        // The session check given here always answers true.
        val privacy = PrivacyViewModel(PrivacyPreferences(ProfileApi(ApiService(client, 7)), null, null), scope, SessionCheckProvider { { true } })
        val hide = object : Action {
            override fun invoke(): Any? = UnitValue.INSTANCE.also { membershipShown.value = false }
        }
        // The render receives the user id, the address, the view model, three slots,
        // membershipShown and the hide action; every other argument is null or a default.
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            ProfileScreens.renderProfile("u-1", "ana@example.org", null, privacy, null, null, null, null, null, slot("Security page"), null, null,
                ContentDefaults.emptyContent, null, slot("Membership section"), slot("Account card"), null, null, null, membershipShown.value as Boolean, hide,
                null, composer as Composer, 0)
        }, true, 1))
        // Waits until loading has ended with a bootstrap present, so every test starts from a
        // loaded profile.
        val loaded = privacy.await { !it.loading && it.bootstrap != null }
        assertEquals("ana@example.org", loaded.bootstrap.displayIdentifier)
        return view to privacy
    }

    @Test
    fun theProfileShowsItsSlotsAndARowOpensItsPage() {
        val (view, _) = show()
        val texts = view.composer.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("ana@example.org", "Account card", "Membership section")))
        // Tapping hide clears membershipShown, and after the next idle the membership slot is no
        // longer shown.
        assertTrue(view.tap("profile_membership_hide"))
        idle()
        assertFalse(view.composer.texts().contains("Membership section"))

        // The security row replaces the tab with its page, which shows a title, the injected slot
        // and the delete action, in that order.
        assertTrue(view.tap("profile_menu_security"))
        idle()
        assertEquals(listOf("Account and security", "Security page", "Delete account"), view.composer.texts())
        // Back returns to the tab first, so that the membership row can be tapped.
        assertTrue(view.tap("profile_back"))
        idle()
        assertTrue(view.tap("profile_menu_membership"))
        idle()
        assertEquals(listOf("Membership", "Membership section"), view.composer.texts())
    }

    @Test
    fun theConsentPageAcceptsTheCloudProcessingPolicy() {
        val (view, privacy) = show()
        assertTrue(view.tap("profile_menu_consent"))
        idle()
        assertEquals("Off", view.composer.shown().first { it.tag == "privacy_cloud" }.text)
        assertTrue(view.tap("privacy_cloud"))
        // Waits for the cloud update to finish with the accepted event before the switch is read
        // again.
        privacy.await { !it.updatingCloud && it.message == ConsentEvent.CloudAccepted }
        assertEquals("On", view.composer.shown().first { it.tag == "privacy_cloud" }.text)
        // Reads the consent back through a fresh ProfileApi, showing that the server stored the
        // change as well as the screen showing it.
        assertTrue(runBlocking { ProfileApi(ApiService(client, 7)).fetchCloudConsent { true } }.accepted)
    }

    @Test
    fun theFeedbackPageRefusesAShortTextThenSendsTheTextAndShowsItsTicket() {
        val (view, privacy) = show()
        assertTrue(view.tap("profile_menu_feedback"))
        idle()
        // A text under 10 characters is refused before it is sent, with the length rule's message.
        assertTrue(view.type("profile_feedback_description", "Too dark."))
        idle()
        assertTrue(view.tap("profile_feedback_submit"))
        idle()
        assertEquals("Write between 10 and 2000 characters.", view.composer.shown().first { it.tag == "profile_feedback_error" }.text)
        assertTrue(view.type("profile_feedback_description", "The camera page stays dark after a photo."))
        idle()
        assertTrue(view.tap("profile_feedback_submit"))
        // The longer text meets the length rule, and waiting for a receipt shows that it was sent.
        val sent = privacy.await { it.feedbackReceipt != null }
        // The ticket shown comes from the receipt, and the draft is emptied once the send
        // succeeds.
        assertEquals(sent.feedbackReceipt.ticketCode, view.composer.shown().first { it.tag == "feedback_ticket" }.text)
        assertEquals("", sent.feedbackDescription)
    }
}
