package unnamed

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The privacy-policy decision the start and MainActivity.onResume read (job 2): accepted only for the current policy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyConsentTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("brisarel_privacy", 0)

    private fun status() = PrivacyPreferences(context, 26).getStatus()

    @Test
    fun acceptingTheCurrentPolicyReadsAsAccepted() {
        assertEquals(ConsentDecision.Pending, status())
        prefs.edit().putString("consent_decision", "accepted").putString("accepted_policy_version", "2026-08-28").commit()
        assertEquals(ConsentDecision.Accepted, status())
    }

    @Test
    fun anAcceptanceOfAnOlderPolicyIsPendingAgain() {
        prefs.edit().putString("consent_decision", "accepted").putString("accepted_policy_version", "2025-01-01").commit()
        assertEquals(ConsentDecision.Pending, status())
    }

    @Test
    fun aDeclineStaysDeclined() {
        prefs.edit().putString("consent_decision", "declined").commit()
        assertEquals(ConsentDecision.Declined, status())
    }
}
