/*
 * Tests of PrivacyPreferences' stored decision about the privacy policy. The decision lives in the
 * "brisarel_privacy" shared preferences, under consent_decision and accepted_policy_version. Each
 * status read uses a fresh PrivacyPreferences over that file, so only what was stored counts.
 */
package unnamed

import android.app.Application
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The privacy-policy decision the start and MainActivity.onResume read: accepted only for the current policy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyConsentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The same file that PrivacyPreferences uses, so a test can write an older acceptance into it
     * directly.
     */
    private val prefs = context.getSharedPreferences("brisarel_privacy", 0)

    private fun status() = PrivacyPreferences(context, 26).getStatus()

    @Test
    fun acceptingTheCurrentPolicyReadsAsAcceptedAndArmsTheSeenFlag() {
        assertEquals(ConsentDecision.Pending, status())
        val consent = PrivacyPreferences(context, 26)
        assertEquals(ConsentDecision.Accepted, consent.decide(true))
        assertEquals(ConsentDecision.Accepted, status())
        // Accepting also sets the instance's AtomicBoolean; a status read alone does not show
        // this.
        assertTrue((consent.second as AtomicBoolean).get())
    }

    @Test
    fun anAcceptanceOfAnOlderPolicyIsPendingAgain() {
        // commit() writes synchronously. The stored acceptance names a policy version other than
        // the current one, so it reads as Pending.
        prefs.edit().putString("consent_decision", "accepted").putString("accepted_policy_version", "2025-01-01").commit()
        assertEquals(ConsentDecision.Pending, status())
    }

    @Test
    fun aDeclineStaysDeclined() {
        PrivacyPreferences(context, 26).decide(true)
        // A later decline replaces an earlier acceptance, both in what decide returns and in the
        // stored status.
        assertEquals(ConsentDecision.Declined, PrivacyPreferences(context, 26).decide(false))
        assertEquals(ConsentDecision.Declined, status())
    }
}
