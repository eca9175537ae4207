package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.history.HistoryRepository
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.ApiServer

/** The history tab's own rules: the search debounce and the query limit, paging, deletion, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistorySearchViewModelTest : SignedInFixture(true) {
    private lateinit var service: ApiService
    private val scope = CoroutineScope(Dispatchers.Default)
    private lateinit var viewModel: HistorySearchViewModel

    private fun translate(text: String) = runBlocking {
        service.send("POST", "/api/user/translation", """{"request_id":"${UUID.randomUUID()}","text":"$text","mode":"chinese_to_lao"}""")
    }

    private fun search(query: String, immediate: Boolean) {
        viewModel.state.value = viewModel.state.value.copy(query = query)
        viewModel.runSearch(immediate)
    }

    private fun pageRequests() = server.log.count { it.startsWith("GET /api/user/history?") }

    @Before
    fun start() {
        service = ApiService(client, 1)
        viewModel = HistorySearchViewModel(HistoryRepository(service), scope, { _: Any?, _: Any?, _: Any? -> Unit })
        translate("你好")
        translate("你们")
    }

    @After
    fun stop() {
        scope.cancel()
    }

    @Test
    fun aQueryRetypedWithinTheDebounceSendsOnlyTheLast() {
        search("你", false)
        // Well within the debounce, yet long enough for an undelayed search to have gone out.
        Thread.sleep(100)
        search("你好", false)
        runBlocking { viewModel.searchJob!!.join() }
        assertEquals(1, (viewModel.uiState.value.results as ResultsContent).total)
        assertEquals(1, pageRequests())
    }

    @Test
    fun aClearedQueryLoadsAtOnce() {
        search("", false)
        // Within the debounce, the cleared query's list has been asked for already.
        val end = System.currentTimeMillis() + 350
        while (pageRequests() == 0 && System.currentTimeMillis() < end) Thread.sleep(10)
        assertEquals(1, pageRequests())
        runBlocking { viewModel.searchJob!!.join() }
        assertEquals(2, (viewModel.uiState.value.results as ResultsContent).total)
    }

    @Test
    fun theQueryLimitCountsCodePoints() {
        search("字".repeat(201), true)
        assertNull(viewModel.searchJob)
        assertNull(viewModel.uiState.value.results)
        // 150 emoji are 300 UTF-16 chars but 150 code points: searched.
        search("\uD83D\uDE00".repeat(150), true)
        runBlocking { viewModel.searchJob!!.join() }
        assertEquals(ResultsEmpty, viewModel.uiState.value.results)
        assertEquals(1, pageRequests())
    }

    @Test
    fun aNewCategoryReloadsAtOnceAndTheSameOneSendsNothing() {
        viewModel.setCategory(HistoryCategory.ALL)
        assertNull(viewModel.searchJob)
        viewModel.setCategory(HistoryCategory.LEGAL_ANALYSIS)
        runBlocking { viewModel.searchJob!!.join() }
        assertEquals(ResultsEmpty, viewModel.uiState.value.results)
        viewModel.setCategory(HistoryCategory.TRANSLATION)
        runBlocking { viewModel.searchJob!!.join() }
        assertEquals(2, (viewModel.uiState.value.results as ResultsContent).total)
        assertEquals(2, pageRequests())
    }

    @Test
    fun moreResultsLoadTheNextPageAndKeepEachEntryOnce() {
        search("", true)
        runBlocking { viewModel.searchJob!!.join() }
        val first = viewModel.uiState.value.results as ResultsContent
        // Both entries held: nothing more is asked for.
        viewModel.loadMore()
        assertNull(viewModel.prefetchJob)
        // Counted 25 when the page came (entries since deleted): the next page is asked for, and the total it gives
        // replaces the old one, with each entry it repeats held once.
        viewModel.state.value = viewModel.state.value.copy(results = ResultsContent(25, first.items, false))
        viewModel.loadMore()
        runBlocking { viewModel.prefetchJob!!.join() }
        val after = viewModel.uiState.value.results as ResultsContent
        assertEquals(listOf(2, first.items, false), listOf(after.total, after.items, after.loadingMore))
        assertEquals(2, pageRequests())
    }

    @Test
    fun aSearchOrPageDroppedUnfinishedLeavesPagingOpen() {
        search("", true)
        runBlocking { viewModel.searchJob!!.join() }
        val first = viewModel.uiState.value.results as ResultsContent
        // A search still in its debounce, overtaken by a query past the limit: the list shown no longer refreshes.
        search("你", false)
        search("字".repeat(201), false)
        assertFalse(viewModel.uiState.value.refreshing)
        // A next page on its way when an entry not shown is deleted: the page is dropped, and a later one may load.
        viewModel.state.value = viewModel.state.value.copy(query = "", results = ResultsContent(25, first.items, false))
        viewModel.loadMore()
        viewModel.onEntryDeleted(UUID.randomUUID().toString())
        runBlocking { viewModel.prefetchJob!!.join() }
        assertFalse((viewModel.uiState.value.results as ResultsContent).loadingMore)
    }

    @Test
    fun anEntryTheServerNoLongerHasIsDeletedHereAndOneItRefusesToDeleteStays() {
        search("", true)
        runBlocking { viewModel.searchJob!!.join() }
        val (gone, kept) = (viewModel.uiState.value.results as ResultsContent).items.map { it.id }
        runBlocking { service.send("DELETE", "/api/user/history/$gone", "{}") }
        viewModel.requestDelete(gone)
        viewModel.confirmDelete()
        runBlocking { withTimeout(5000) { viewModel.uiState.first { (it.results as ResultsContent).items.size == 1 } } }

        server.route("DELETE", "/api/user/history/{id}") { throw ApiServer.Failure(503, "history_unavailable") }
        viewModel.requestDelete(kept)
        viewModel.confirmDelete()
        val failed = runBlocking { withTimeout(5000) { viewModel.uiState.first { it.message != null } } }
        assertEquals(cn.brisarel.mobile.R.string.history_delete_failed, failed.message!!.resourceId)
        assertEquals(listOf(kept), (failed.results as ResultsContent).items.map { it.id })
    }
}
