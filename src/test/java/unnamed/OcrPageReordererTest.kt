/*
 * Tests of OcrPageReorderer against a database built from the app's OcrClient class, with no
 * migrations or type converters. Each test starts with one seeded session whose three pages are
 * stored in list order. order() reads the session's page ids sorted by sort_index, and it is the
 * only thing the tests compare. Every refused reorder throws IllegalArgumentException and leaves
 * that order unchanged. The database is closed after each test.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID
import kotlin.reflect.KClass

/** Reordering the pages of an offline OCR session through the app's own database code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrPageReordererTest {
    /**
     * An owner key is "sha256:" followed by 64 hex characters; a different run of 64 characters is
     * used below as another owner.
     */
    private val owner = "sha256:" + "a".repeat(64)
    private val session = UUID.randomUUID().toString()
    private val pages = List(3) { UUID.randomUUID().toString() }
    private val material = UUID.randomUUID().toString()

    /**
     * The anonymous subclass supplies empty auto-migrations, specs and converters, plus
     * OpenCallbacks as the open delegate, so init can open the file directly.
     */
    private val database = object : OcrClient() {
        override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, AutoMigrationSpec>) = emptyList<SchemaMigration>()
        override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap())
        override fun createOpenDelegate(): LifecycleCallbacks = OpenCallbacks(this)
        override fun getRequiredAutoMigrationSpecs() = emptySet<KClass<*>>()
        override fun getRequiredTypeConverters() = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    }.apply {
        init(RuntimeEnvironment.getApplication(), "reorder.db", emptyList())
        perform(false, true) { connection ->
            connection.prepare("INSERT INTO ocr_sessions VALUES (?, ?, 'installation', 'standalone_ocr', 'ready', 3, 1, 1, NULL)").use {
                it.bindText(1, session); it.bindText(2, owner); it.step()
            }
            pages.forEachIndexed { index, page ->
                connection.prepare("INSERT INTO ocr_pages VALUES (?, ?, ?, ?, ?, 'pending', NULL, NULL, NULL, NULL, 0, NULL, 1, NULL)").use {
                    // Pages are seeded in list order, which order() returns before any reorder.
                    it.bindText(1, page); it.bindText(2, session); it.bindText(3, material); it.bindLong(4, index + 1L); it.bindLong(5, index.toLong()); it.step()
                }
            }
        }
    }

    private val reorderer = OcrPageReorderer(database)

    private fun order(): List<String> = database.perform(true, false) { connection ->
        connection.prepare("SELECT page_id FROM ocr_pages WHERE session_id = ? ORDER BY sort_index").use {
            it.bindText(1, session)
            val ids = ArrayList<String>()
            // step() returns true while another row is available, so the loop collects every page
            // of the session in sort order.
            while (it.step()) ids.add(it.getText(0))
            ids
        }
    }

    @After
    fun close() = database.close()

    @Test
    fun reorderWritesEachPageAtItsNewPosition() = runBlocking {
        // Moves the last page to the front: the expected order is page 2, then 0, then 1.
        val wanted = listOf(pages[2], pages[0], pages[1])
        reorderer.reorderPages(session, owner, wanted)
        assertEquals(wanted, order())
    }

    @Test
    fun aReorderThatIsNotAPermutationOfTheOwnersPagesChangesNothing() = runBlocking<Unit> {
        val before = order()
        val otherOwner = "sha256:" + "b".repeat(64)
        // The list is a full permutation, but the owner does not match the session, so it is still
        // refused.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { reorderer.reorderPages(session, otherOwner, pages.reversed()) } }
        // One page is missing.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { reorderer.reorderPages(session, owner, pages.take(2)) } }
        // One page appears twice, so the list is not a permutation even though its length matches.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { reorderer.reorderPages(session, owner, listOf(pages[0], pages[0], pages[1])) } }
        val stranger = listOf(pages[0], pages[1], UUID.randomUUID().toString())
        // An id that is not in the session is refused even when the count matches.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { reorderer.reorderPages(session, owner, stranger) } }
        // None of the four refused calls moved any page.
        assertEquals(before, order())
    }

    @Test
    fun moreThanTwoHundredPagesAreRefused() = runBlocking<Unit> {
        // The session holds three pages, so these 201 ids would also fail the permutation check.
        // The message shows that the count limit is checked and reported first.
        val tooMany = List(201) { UUID.randomUUID().toString() }
        val error = assertThrows(IllegalArgumentException::class.java) { runBlocking { reorderer.reorderPages(session, owner, tooMany) } }
        assertEquals("Too many OCR pages", error.message)
    }
}
