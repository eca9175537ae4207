/*
 * Renders HistoryListScreen through TestBackend.shown with a real HistorySearchViewModel and
 * checks two flows. In the first, state is seeded with one record and a query is passed in through
 * a mutable holder. The screen must copy that query into the view model and call the clear action,
 * which empties the holder, so a handed query is taken only once. In the second, the view model
 * loads from the signed-in backend. The empty result makes the screen show its history_start
 * control, and tapping it must call the start action. Each test cancels its IO scope and closes
 * its client.
 */
package unnamed

import android.app.Application
import android.os.Looper
import cn.brisarel.mobile.feature.history.HistoryRepository
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The history tab: its list loaded when shown, an empty one's way to the translation tab, a handed-over query is searched once and cleared, the page's rows show (a tapped row's page: HomeHistoryStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryListScreenTest : ActivityFixture() {
    @Test
    fun theRowsShowAndAHandedQueryIsSearchedOnce() {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val client = TestBackend.client()
        val viewModel = HistorySearchViewModel(HistoryRepository(ApiService(client, 1)), scope, { _: Any?, _: Any?, _: Any? -> Unit })
        val now = Instant.now()
        // Seeding state directly gives the screen rows to show without waiting for a load.
        viewModel.state.value = HistoryUiState(results = ResultsContent(1, listOf(
            HistoryRecord("r1", HistoryTaskKind.TRANSLATION, "Greeting", "ສະບາຍດີ", now, now.plusSeconds(3600))), false))
        val handed = ModifierHolder("contract")
        val cleared = object : Action {
            // Emptying the holder here is what the later check on handed.value observes, so it
            // proves the screen called this action after reading the query.
            override fun invoke(): Any? = UnitValue.INSTANCE.also { handed.value = "" }
        }
        val none = object : Action {
            override fun invoke(): Any? = UnitValue.INSTANCE
        }
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            HistoryListScreens.HistoryListScreen(viewModel, none, null, null, null, handed.value as String, cleared, null, composer as Composer, 0)
        }, true, 1))

        assertEquals("contract", viewModel.state.value.query)
        // The empty holder shows that the screen called the clear action after it took the query.
        assertEquals("", handed.value)
        val texts = view.composer.texts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Greeting", "ສະບາຍດີ")))
        scope.cancel()
        client.close()
    }

    @Test
    fun theTabLoadsItsListAndAnEmptyOneLeadsToTheTranslationTab() {
        val server = TestBackend.server()
        val client = TestBackend.signedIn()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val viewModel = HistorySearchViewModel(HistoryRepository(ApiService(client, 1)), scope, { _: Any?, _: Any?, _: Any? -> Unit })
        // onStart is also passed as the clear action, so a count of exactly 1 after the tap also
        // shows that an empty handed query does not call the clear action.
        var started = 0
        val onStart = object : Action {
            override fun invoke(): Any? = UnitValue.INSTANCE.also { started++ }
        }
        val view = TestBackend.shown(m01({ composer: Any?, _: Any? ->
            HistoryListScreens.HistoryListScreen(viewModel, onStart, null, null, null, "", onStart, null, composer as Composer, 0)
        }, true, 1))
        runBlocking { withTimeout(10_000) { viewModel.uiState.first { it.results == ResultsEmpty } } }
        // The screen's collector resumes on the main looper after the view model's emission, which may come later.
        val until = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Stops at the deadline instead of failing here, and the tap below then fails if
            // history_start never appeared.
            if ("history_start" in view.describe() || System.currentTimeMillis() > until) break
            Thread.sleep(10)
        }

        // The request log shows that the tab asked for the history list itself when it was shown.
        assertTrue(server.log.toString(), server.log.any { it.startsWith("GET /api/user/history?") })
        assertTrue(view.tap("history_start"))
        assertEquals(1, started)
        scope.cancel()
        client.close()
        server.close()
    }
}
