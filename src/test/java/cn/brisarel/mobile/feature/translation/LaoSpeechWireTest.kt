package cn.brisarel.mobile.feature.translation

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CapabilityState
import unnamed.JobStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LaoSpeechWireTest {
    /**
     * A 43-character scope, the shape every accepted case uses; short-scope is rejected below.
     */
    private val scope = "A".repeat(42) + "_"

    @Test
    fun onlyATemporarilyUnavailableCapabilityMayOmitTheAccountScope() {
        assertEquals(CapabilityState.CACHE_ONLY, CapabilityWire("cache_only", 1000, scope).toDomain()?.state)
        // available without a scope is rejected; only temporarily_unavailable may leave the scope
        // out.
        assertNull(CapabilityWire("available", 1000, null).toDomain())
        assertEquals(CapabilityState.TEMPORARILY_UNAVAILABLE, CapabilityWire("temporarily_unavailable", 500, null).toDomain()?.state)
        assertNull(CapabilityWire("available", 1000, "short-scope").toDomain())
        // 1001 in place of 1000 is rejected, and an unknown state such as offline also maps to
        // null.
        assertNull(CapabilityWire("available", 1001, scope).toDomain())
        assertNull(CapabilityWire("offline", 1000, scope).toDomain())
    }

    @Test
    fun aSegmentCountsCodePointsAndMustStandAtItsPosition() {
        // "ສະ" plus one character outside the BMP: three code points, four UTF-16 units.
        val text = "ສະ\uD83D\uDE00"
        // Count 3 matches the code points; count 4, the UTF-16 length, is rejected.
        assertEquals(3, CanonicalSegmentWire(2, text, 3).toDomain(2)?.characterCount)
        assertNull(CanonicalSegmentWire(2, text, 4).toDomain(2))
        // A segment carrying index 1 where position 2 is expected is rejected.
        assertNull(CanonicalSegmentWire(1, text, 3).toDomain(2))
        // Count 2 is right for a plus NUL, so the rejection comes from the NUL character itself.
        assertNull(CanonicalSegmentWire(0, "a\u0000", 2).toDomain(0))
    }

    @Test
    fun audioSpeechUsageRejectsNegativeRemainingTimeAndABadTimezone() {
        val usage = AudioSpeechUsageWire(0L, null, 5L, "Asia/Vientiane", true).toDomain()
        // A zero remaining time is kept; the -1 in the next case is rejected.
        assertEquals(0L, usage?.dayRemainingMillis)
        assertEquals("Asia/Vientiane", usage?.timezone)
        assertNull(AudioSpeechUsageWire(1L, -1L, null, null, true).toDomain())
        // A blank timezone is rejected.
        assertNull(AudioSpeechUsageWire(1L, 1L, 1L, " ", false).toDomain())
    }

    @Test
    fun aTranscriptionJobHasTextExactlyWhenCompleted() {
        val id = "0f8fad5b-d9cb-469f-a165-70867728950e"
        fun job(id: String, status: String, text: String?) =
            AudioTranscriptionJobWire(id, status, null, text, "lo-LA", 0.5, "other", 1000L).toDomain()
        val done = job(id, "completed", "ສະບາຍດີ")
        assertEquals(JobStatus.COMPLETED, done?.status)
        assertNull(done?.warning)
        assertEquals(true, done?.usage?.limitsApply)
        // completed requires text, and running must carry none.
        assertNull(job(id, "completed", null))
        assertNull(job(id, "running", "ສະ"))
        val odd = job(id.uppercase(), "paused", null)
        // An uppercase id and an unknown status leave neither field set; the safe calls pass
        // whether the whole job or only those fields are null.
        assertNull(odd?.jobId)
        assertNull(odd?.status)
    }
}
