/*
 * Builds one vttc box holding an sttg settings box and a payl text box, parses it with
 * Mp4WebvttExtractor, and checks the single delivered cue's text and alignment.
 */
package unnamed

import android.app.Application
import android.text.Layout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/** The cues of an MP4 WebVTT sample, as the subtitle parser hands them on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class Mp4WebvttExtractorTest {
    /**
     * Box layout: a 4-byte big-endian size that counts the 8-byte header, then 4 type bytes, then
     * the payload. For example, box("payl", "Hello".toByteArray()) gives 5 + 8 = 13 bytes.
     */
    private fun box(type: String, payload: ByteArray): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).apply {
            writeInt(payload.size + 8)
            writeBytes(type)
            write(payload)
        }
        return bytes.toByteArray()
    }

    @Test
    fun aCueKeepsTheAlignmentOfItsSettings() {
        val sample = box("vttc", box("sttg", "align:start".toByteArray()) + box("payl", "Hello".toByteArray()))
        val delivered = ArrayList<TimedCues>()
        Mp4WebvttExtractor(1).parse(sample, 0, sample.size, object : ParseOptions {}, ControllerListener { delivered.add(it as TimedCues) })

        val cue = delivered.single().cues.single()
        assertEquals("Hello", cue.text.toString())
        // The alignment read from align:start arrives as ALIGN_NORMAL.
        assertEquals(Layout.Alignment.ALIGN_NORMAL, cue.alignment)
    }
}
