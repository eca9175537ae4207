/*
 * Runs NotificationListViewModel over a NotificationRepository on a real ApiService, using a scope
 * with an unconfined dispatcher and a supervisor job. After each action the tests wait for
 * launched work by joining every child of the scope's job, and only then read uiState. Server data
 * comes from posting translations and feedback through the same client, and each translation
 * leaves one task notice.
 */
package cn.brisarel.mobile.feature.notifications

import android.app.Application
import java.util.UUID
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
import unnamed.ApiService
import unnamed.ClientFixture
import unnamed.NoticeLoaded
import unnamed.NotificationCategory
import unnamed.NotificationItem
import unnamed.NotificationListLoaded
import unnamed.NotificationListSignedOut
import unnamed.NotificationListViewModel
import unnamed.NotificationServices
import unnamed.RouteTarget
import unnamed.TestBackend

/** The inbox list from the server stand-in through the app's view model: the first page and the unread summary, then signed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationListViewModelTest : ClientFixture() {
    private val service = ApiService(client, 6)
    /**
     * SupervisorJob keeps one failed child from cancelling the scope; Unconfined starts launched
     * work on the calling thread until its first suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined + SupervisorJob())
    private val viewModel = NotificationListViewModel(
        object : NotificationServices {
            // The lambda always returns zh-Hans as the language tag.
            override val notifications = NotificationRepository(service) { "zh-Hans" }
        },
        scope,
    )

    private fun load(category: NotificationCategory) = runBlocking {
        viewModel.load(category, true)
        // Joining the children makes the load finish before the caller reads state; without it,
        // the assertions could see an unfinished state.
        scope.coroutineContext[Job]!!.children.forEach { it.join() }
    }

    /** Signs in and translates once, which leaves one unread task notice leading to the translation's history entry. */
    private fun signInWithATaskNotice() = runBlocking {
        TestBackend.signedIn(true, client)
        service.send("POST", "/api/user/translation", """{"request_id":"${UUID.randomUUID()}","text":"你好","mode":"chinese_to_lao"}""")
    }

    @Test
    fun theFirstPageAndTheUnreadSummaryShowThenSigningOutEmptiesTheList() {
        signInWithATaskNotice()
        load(NotificationCategory.TASK)
        val state = viewModel.uiState.value
        val loaded = state.content as NotificationListLoaded
        assertEquals("translation_completed", (loaded.items.single() as NotificationItem).messageCode)
        assertEquals(false, loaded.hasMore)
        assertEquals(1, (state.notice as NoticeLoaded).counts.total)

        // Logging out on the server through the same client, then reloading, must replace the old
        // page with the signed-out state.
        runBlocking { service.send("POST", "/api/auth/user/logout", "{}") }
        load(NotificationCategory.ALL)
        assertEquals(NotificationListSignedOut, viewModel.uiState.value.content)
    }

    @Test
    fun aTappedUnreadNoticeIsMarkedReadAndItsTargetRecorded() {
        signInWithATaskNotice()
        load(NotificationCategory.ALL)
        val notice = (viewModel.uiState.value.content as NotificationListLoaded).items.single() as NotificationItem
        // Opening the notice records its route target and marks it read; both are checked only
        // after the launched work is joined.
        viewModel.openNotification(notice.id)
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        val state = viewModel.uiState.value
        assertEquals(RouteTarget.HISTORY, state.target!!.tab)
        assertEquals(notice.routeReference, state.target!!.reference)
        assertEquals(true, ((state.content as NotificationListLoaded).items.single() as NotificationItem).isRead)
        assertEquals(0, (state.notice as NoticeLoaded).counts.total)
        // Once dismissed, the summary stays away through a reload.
        viewModel.dismiss()
        viewModel.reload()
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        assertEquals(null, viewModel.uiState.value.notice)
    }

    @Test
    fun theNextPageFollowsTheFirstUntilNoCursorIsLeft() {
        signInWithATaskNotice()
        runBlocking {
            // Nineteen more translations plus one feedback give 1 + 19 + 1 = 21 notices in all.
            repeat(19) { service.send("POST", "/api/user/translation", """{"request_id":"${UUID.randomUUID()}","text":"你好 $it","mode":"chinese_to_lao"}""") }
            service.send("POST", "/api/user/support/feedback", """{"category":"other","description":"Thanks","idempotency_key":"${UUID.randomUUID()}"}""")
        }
        load(NotificationCategory.ALL)
        val first = viewModel.uiState.value.content as NotificationListLoaded
        // The first page holds 20 of the 21 notices and reports more.
        assertEquals(listOf(20, 1), listOf(first.items.size, if (first.hasMore) 1 else 0))
        viewModel.loadMore()
        runBlocking { scope.coroutineContext[Job]!!.children.forEach { it.join() } }
        val all = viewModel.uiState.value.content as NotificationListLoaded
        // Collecting ids into a set proves the second page adds the one remaining notice without
        // repeating any from the first.
        assertEquals(21, all.items.map { (it as NotificationItem).id }.toSet().size)
        assertEquals(false, all.hasMore)
    }
}
