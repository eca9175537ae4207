package unnamed

import android.app.Application
import cn.brisarel.mobile.feature.learning.DictionaryRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Dictionary search and entry detail through the app's view model, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryViewModelTest : ClientFixture() {
    private val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
    private val viewModel = DictionaryViewModel(DictionaryRepository(ApiService(client, 0)), scope)

    private fun settle() = runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }

    @Test
    fun aTypedQueryFindsAnEntryWhoseDetailOpensAfterSigningIn() {
        viewModel.onQueryChange("学习")
        settle()
        assertEquals(DictionaryErrorCode("session_expired"), viewModel.searchState.value.failure)

        TestBackend.signedIn(client = client)
        viewModel.retrySearch()
        settle()
        val entry = viewModel.searchState.value.entries.single()
        assertEquals("学习", entry.chinese)
        viewModel.openEntry(entry.id)
        settle()
        assertEquals(entry, viewModel.detailState.value.detail!!.entry)
    }

    @Test
    fun aQueryOverTwoHundredCodePointsIsNotSent() {
        val before = server.log.size
        // Each emoji is one code point but two UTF-16 chars, so this is 201 code points and 402
        // chars. The state keeps only the query with default fields, and the server log gains no
        // request.
        viewModel.onQueryChange("😀".repeat(201))
        settle()
        assertEquals(DictionarySearchState("😀".repeat(201)), viewModel.searchState.value)
        assertEquals(before, server.log.size)
    }
}
