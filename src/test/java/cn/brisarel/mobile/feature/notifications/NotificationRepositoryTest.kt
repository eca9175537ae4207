/*
 * Exercises NotificationRepository on a signed-in client. Before each test, start posts one
 * translation, so every test begins with exactly one unread task notice. The tests read unread
 * counts per category, page through the inbox by cursor, mark everything read, and save
 * preferences against a revision. Limits checked on the client are tested by comparing the server
 * log length before and after the call.
 */
package cn.brisarel.mobile.feature.notifications

import android.app.Application
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiException
import unnamed.ApiService
import unnamed.NotificationCategory
import unnamed.NotificationPreferences
import unnamed.ServerErrorCode
import unnamed.SignedInFixture

/** The inbox through the app's own client, against the server stand-in: a translation's notice, read all, the unread count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationRepositoryTest : SignedInFixture(true) {
    private lateinit var service: ApiService
    private lateinit var repository: NotificationRepository

    @Before
    fun start() {
        service = ApiService(client, 6)
        repository = NotificationRepository(service) { "zh-Hans" }
        runBlocking {
            service.send("POST", "/api/user/translation", """{"request_id":"${UUID.randomUUID()}","text":"你好","mode":"chinese_to_lao"}""")
        }
    }

    @Test
    fun readAllLeavesNothingUnread() {
        val before = runBlocking { repository.getUnreadCounts() }
        assertEquals(1, before.total)
        assertEquals(1, before.byCategory[NotificationCategory.TASK])
        // The single task notice also counts under ALL, so byCategory holds 1 for both keys.
        assertEquals(1, before.byCategory[NotificationCategory.ALL])
        val page = runBlocking { repository.fetchPage(NotificationCategory.ALL, null, 20) }
        assertEquals("translation_completed", (page.items.single() as unnamed.NotificationItem).messageCode)

        // Marking all read with a null argument must report 1, the one notice that was unread.
        assertEquals(1, runBlocking { repository.markAllRead(null) })

        val after = runBlocking { repository.getUnreadCounts() }
        assertEquals(0, after.total)
        assertEquals(0, after.byCategory[NotificationCategory.TASK])
        // Reading a notice sets readAt instead of removing it, so the TASK page still holds it.
        assertNotNull((runBlocking { repository.fetchPage(NotificationCategory.TASK, null, 20) }.items.single() as unnamed.NotificationItem).readAt)
    }

    @Test
    fun pagesFollowTheCursorToTheEnd() {
        runBlocking { service.send("POST", "/api/user/translation", """{"request_id":"${UUID.randomUUID()}","text":"谢谢","mode":"chinese_to_lao"}""") }
        // With a page size of 1 and two notices, the first page must return a cursor and the
        // second must return none.
        val first = runBlocking { repository.fetchPage(NotificationCategory.ALL, null, 1) }
        val second = runBlocking { repository.fetchPage(NotificationCategory.ALL, first.nextCursor, 1) }
        assertEquals(null, second.nextCursor)
        assertEquals(2, (first.items + second.items).map { (it as unnamed.NotificationItem).id }.toSet().size)
        val before = server.log.size
        try {
            // A page size of 51 is refused with IllegalArgumentException before any request, so
            // the log length stays the same.
            runBlocking { repository.fetchPage(NotificationCategory.ALL, null, 51) }
            fail("asked for a page of 51")
        } catch (e: IllegalArgumentException) {
        }
        assertEquals(before, server.log.size)
    }

    @Test
    fun preferencesSavedFromAStaleRevisionAreRefused() {
        val read = runBlocking { repository.getPreferences() }
        // Saving from the revision just read succeeds and raises the revision by one; the second
        // save reuses that stale revision and must be refused with a conflict.
        val saved = runBlocking { repository.updatePreferences(NotificationPreferences.copy(read, false, true, false, false, false, null, null, 0x7d)) }
        assertEquals(listOf(true, read.revision + 1, "ios-v1"), listOf(saved.taskEnabled, saved.revision, saved.consentVersion))
        try {
            runBlocking { repository.updatePreferences(NotificationPreferences.copy(read, false, false, true, false, false, null, null, 0x7b)) }
            fail("saved over a newer revision")
        } catch (e: ApiException) {
            assertEquals(ServerErrorCode("notification_preferences_conflict"), e.error)
        }
        // The refused save leaves the stored preferences exactly as the first save returned them.
        assertEquals(saved, runBlocking { repository.getPreferences() })
    }
}
