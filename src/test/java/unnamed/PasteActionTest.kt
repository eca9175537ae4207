/*
 * Tests of PasteAction with the real ClipboardManager. PasteAction gets a result store over the
 * app, a setter that records the new input, the current input, and a message holder. invoke()
 * reads the primary clip and either passes the joined text to the setter or sets a refusal
 * message.
 */
package unnamed

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import cn.brisarel.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The translation input's paste: the clipboard's text goes after the input on a new line, within 20,000 characters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PasteActionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Starts non-null, so a paste that clears the message can be seen.
     */
    private val message = ModifierHolder(R.string.translate_paste_empty)
    private var input: String? = null

    private fun paste(clip: String, current: String) {
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("t", clip))
        // The setter only records the text it receives; input stays null when PasteAction refuses.
        PasteAction(AndroidResultStore(app), { text: Any? -> input = text as String }, TranslationInputState(current), message).invoke()
    }

    @Test
    fun aPasteFollowsTheInputOnANewLineAndClearsTheMessage() {
        paste("ເພື່ອນ", "ສະບາຍດີ")
        // The clip follows the current input after a newline, and the message is reset to null.
        assertEquals("ສະບາຍດີ\nເພື່ອນ" to null, input to message.value)
    }

    @Test
    fun aPastePastTwentyThousandCharactersChangesNothing() {
        // 19,990 characters, plus 1 for the newline, plus 10 from the clip makes 20,001, which is
        // one past the limit. So neither the input nor the message is set to text; the message
        // becomes the too-long resource.
        paste("x".repeat(10), "y".repeat(19_990))
        assertEquals(null to R.string.translate_paste_too_long, input to message.value)
    }
}
