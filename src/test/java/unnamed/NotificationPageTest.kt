/*
 * Checks the limits in NotificationPage's constructor. Fifty items with distinct ids are accepted.
 * A fifty-first item, a repeated id, or a first argument of 513 characters each throw
 * IllegalArgumentException.
 */
package unnamed

import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NotificationPageTest {
    /**
     * Items differ only by id, so the duplicate case tests the id alone.
     */
    private fun item(id: String) = NotificationItem(
        id, NotificationCategory.TASK, "legal_analysis_done", "Done", "Your analysis is ready",
        RouteTarget.HOME, null, Instant.parse("2026-01-01T00:00:00Z"), null,
    )

    @Test
    fun aPageHoldsAtMostFiftyItemsWithDistinctIds() {
        val fifty = ArrayList((1..50).map { item("n$it") })
        assertEquals(50, NotificationPage("c1", fifty).items.size)
        // fifty plus one item makes 51.
        assertThrows(IllegalArgumentException::class.java) { NotificationPage(null, ArrayList(fifty + item("n51"))) }
        assertThrows(IllegalArgumentException::class.java) { NotificationPage(null, arrayListOf(item("n1"), item("n2"), item("n1"))) }
        assertThrows(IllegalArgumentException::class.java) { NotificationPage("x".repeat(513), arrayListOf(item("n1"))) }
    }
}
