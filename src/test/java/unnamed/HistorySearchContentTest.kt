/*
 * Renders HistorySearchContent directly in a ComposeView and collects every action it emits into
 * handed. show builds the content for a given query and mode and sets it as the activity's view.
 * It then idles the main looper, so the first composition has run before any assertion. The tests
 * use mode 0 for the search field checks and mode 1 for the filter tap.
 */
package unnamed

import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The history tab's search field and filter: typing hands the text on, a query past 200 code points warns, a tapped filter is handed on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistorySearchContentTest : ActivityFixture() {
    private val activity = TestBackend.activity()
    private val handed = mutableListOf<Any?>()
    private val onAction = UnaryCallback { handed += it; kotlin.Unit }

    private fun show(query: String, mode: Int): ComposeView {
        val content = HistorySearchContent(HistoryUiState(query = query, category = HistoryCategory.ALL), onAction, mode)
        val view = ComposeView(activity)
        view.setContent(m01({ composer: Any?, _: Any? -> content.invoke(object : Store {}, composer, 1) }, true, 1))
        activity.setContentView(view)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun theFieldHandsOnWhatIsTypedAndWarnsPastTwoHundredCodePoints() {
        val tooLong = activity.getString(2131689992)
        val view = show("你好", 0)
        assertEquals("你好", view.shown().single { it.tag == "history_search_input" }.text)
        // type returns true only when a field with that tag was found, and the new text is handed
        // on whole as the single action.
        assertTrue(view.type("history_search_input", "你们"))
        assertEquals(listOf<Any?>("你们"), handed)
        // Two characters are far under the limit, so no warning text is shown.
        assertFalse(view.composer.texts().contains(tooLong))
        // 150 emoji are 300 chars but 150 code points: no warning; 201 code points warn.
        assertFalse(show("\uD83D\uDE00".repeat(150), 0).composer.texts().contains(tooLong))
        // 201 characters that each take one UTF-16 unit are 201 code points, one past the 200
        // limit.
        assertTrue(show("字".repeat(201), 0).composer.texts().contains(tooLong))
    }

    @Test
    fun aTappedFilterIsHandedOn() {
        val view = show("", 1)
        assertTrue(view.tap(activity.getString(R.string.history_filter_legal)))
        // The tapped filter label is handed on as LEGAL_ANALYSIS, and it is the only action
        // recorded.
        assertEquals(listOf<Any?>(HistoryCategory.LEGAL_ANALYSIS), handed)
    }
}
