package unnamed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The privacy-policy decision that the start reads (job 2): an acceptance holds only for the current policy version. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesStoreTest {
    @Test
    fun anAcceptanceOfAnOlderPolicyReadsAsPending() {
        val context = RuntimeEnvironment.getApplication()
        val store = PreferencesStore(context, 5)
        store.prefs.edit().putString("consent_decision", "accepted").putString("accepted_policy_version", "2025-01-01").commit()
        assertEquals(ConsentDecision.Pending, PreferencesStore(context, 5).consentDecision)

        store.prefs.edit().putString("accepted_policy_version", "2026-08-28").commit()
        assertEquals(ConsentDecision.Accepted, PreferencesStore(context, 5).consentDecision)
    }
}
