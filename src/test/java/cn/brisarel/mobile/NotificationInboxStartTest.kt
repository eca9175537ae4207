/*
 * Drives the launched app against a test backend to check the notification inbox from end to end.
 * The test signs in, then creates two notices: one by sending feedback and one by running a
 * translation. It opens the inbox and expects two unread notices. Picking the task category should
 * leave only the translation's notice and a count of one. Tapping that notice opens a page showing
 * "History settings". The inbox, opened again, should then report none unread. Both helpers drive
 * the app through its profile tab and poll, because the UI updates asynchronously.
 */
package cn.brisarel.mobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.TestBackend

/** Notifications from the launched app: the inbox shows its unread count, a category picked shows only its notices, and a notice read lowers the count. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationInboxStartTest {
    /**
     * Polls every 100 ms for up to ten seconds until a shown element carries the tag. The final
     * assert checks again, so a timeout fails with the app's description instead of returning
     * quietly.
     */
    private fun waitForTag(app: StartFixture, tag: String) {
        val end = System.currentTimeMillis() + 10_000
        while (app.shown().none { it.tag == tag } && System.currentTimeMillis() < end) StartFixture.waitFor(100)
        assertTrue(tag + " never showed:\n" + app.describe(), app.shown().any { it.tag == tag })
    }

    /**
     * The inbox is reached only through the profile tab's menu. The notifications row is waited
     * for before the tap because the tab's content may not be shown yet.
     */
    private fun openInbox(app: StartFixture) {
        app.tap("tab_profile")
        waitForTag(app, "profile_menu_notifications")
        app.tap("profile_menu_notifications")
    }

    @Test
    fun theInboxCountsItsUnreadNoticesShowsAPickedCategoryOnlyAndCountsOneReadLess() {
        val server = TestBackend.server()
        // The returned resource is closed at once, so only what the call leaves on the backend
        // matters here.
        TestBackend.signedIn(consent = true).close()
        StartFixture(server).use { app ->
            assertTrue(app.describe(), app.signIn())
            // An account notice (the feedback's receipt) and a task notice (the translation's).
            app.tap("profile_menu_feedback")
            waitForTag(app, "profile_feedback_description")
            assertTrue(app.type("profile_feedback_description", "The inbox needs a filter."))
            assertTrue(app.tap("profile_feedback_submit"))
            waitForTag(app, "feedback_ticket")
            app.back()
            // The translation is what produces the task notice, "Translation ready".
            assertTrue(app.describe(), app.translate("ສະບາຍດີ"))

            openInbox(app)
            assertTrue(app.describe(), app.waitForText("2 unread", 5000))
            assertTrue(app.texts().containsAll(listOf("Feedback received", "Translation ready")))
            // One unread marker per notice, so two notices give exactly two markers.
            assertEquals(2, app.shown().count { it.tag?.startsWith("notification_unread_n_") == true })

            // The task category: its notice alone, its count.
            assertTrue(app.tap("category_task"))
            assertTrue(app.describe(), app.waitForText("1 unread", 5000))
            val end = System.currentTimeMillis() + 5000
            // The count can update before the list does, so this polls every 50 ms for up to five
            // seconds until the task notice is present and the account notice is gone.
            while (("Translation ready" !in app.texts() || "Feedback received" in app.texts()) && System.currentTimeMillis() < end) StartFixture.waitFor(50)
            assertTrue(app.describe(), "Translation ready" in app.texts() && "Feedback received" !in app.texts())
            // The picked category's label carries a leading "* " and its own count of one.
            assertEquals("* Tasks (1)", app.shown().single { it.tag == "category_task" }.text)

            // Read, the notice opens its tab; the inbox then counts it no more.
            val notice = app.shown().first { it.tag?.startsWith("notification_item_") == true }.tag!!
            assertTrue(app.tap(notice))
            // The "History settings" text shows that reading the notice opened its tab.
            assertTrue(app.describe(), app.waitForText("History settings", 5000))
            openInbox(app)
            assertTrue(app.describe(), app.waitForText("0 unread", 5000))
            // The All label's count is checked on its own, separately from the unread line.
            assertEquals("All (1)", app.shown().single { it.tag == "category_all" }.text)
            assertTrue(app.shown().none { it.tag?.startsWith("notification_unread_n_") == true })
        }
    }
}
