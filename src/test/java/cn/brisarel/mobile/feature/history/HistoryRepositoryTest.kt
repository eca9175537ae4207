/*
 * Tests HistoryRepository and HistoryDetailLoader against a signed-in fixture server. start builds
 * a new ApiService and repository before each test. translate posts a translation straight to the
 * server, which creates the history record the tests then list, search, filter and open. The other
 * tests cover the save-history preference and the argument checks that run before any request is
 * sent.
 */
package cn.brisarel.mobile.feature.history

import android.app.Application
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiService
import unnamed.HistoryCategory
import unnamed.HistoryTaskKind
import unnamed.SignedInFixture
import unnamed.TranslationHistoryContent

/** History through the app's repository and detail loader, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HistoryRepositoryTest : SignedInFixture(true) {
    private lateinit var service: ApiService
    private lateinit var repository: HistoryRepository

    /**
     * Each call sends a new random request_id, so repeated calls count as separate translations.
     * The text is placed into the JSON exactly as given.
     */
    private fun translate(text: String) = runBlocking {
        service.send("POST", "/api/user/translation", """{"request_id":"${UUID.randomUUID()}","text":"$text","mode":"chinese_to_lao"}""")
    }

    @Before
    fun start() {
        service = ApiService(client, 1)
        repository = HistoryRepository(service)
    }

    @Test
    fun aTranslationIsListedFoundByItsTextFilteredByKindAndOpens() {
        translate("你好")
        val page = runBlocking { repository.fetchPage(1, 20, HistoryCategory.ALL, null) }
        val record = page.items.single()
        assertEquals(HistoryTaskKind.TRANSLATION, record.kind)
        // A search text with surrounding spaces still finds the single record. An unrelated text
        // finds nothing, and the LEGAL_ANALYSIS category excludes a translation.
        assertEquals(1, runBlocking { repository.fetchPage(1, 20, HistoryCategory.TRANSLATION, " 你好 ") }.total)
        assertEquals(0, runBlocking { repository.fetchPage(1, 20, HistoryCategory.ALL, "谢谢") }.total)
        assertEquals(0, runBlocking { repository.fetchPage(1, 20, HistoryCategory.LEGAL_ANALYSIS, null) }.total)

        // Opening the record by its id gives TranslationHistoryContent, which holds the source
        // text and the mode string that was sent.
        val detail = runBlocking { HistoryDetailLoader(repository, record.id).load() }
        val content = detail.content as TranslationHistoryContent
        assertEquals(listOf("你好", "chinese_to_lao"), listOf(content.sourceText, content.direction))
    }

    @Test
    fun withSavingOffATranslationIsNotKept() {
        // The preference call returns the saved values. A translation made afterwards leaves no
        // record, and reading the preference back returns an equal object.
        val saved = runBlocking { repository.updatePreference(false, 7) }
        assertEquals(listOf(false, 7), listOf(saved.saveHistory, saved.retentionDays))
        translate("你好")
        assertEquals(0, runBlocking { repository.fetchPage(1, 20, HistoryCategory.ALL, null) }.total)
        assertEquals(saved, runBlocking { repository.fetchPreference() })
    }

    @Test
    fun outOfRangeRequestsAreRefusedBeforeSending() {
        // The log size is taken before the calls. An unchanged size afterwards shows that none of
        // the three refused calls reached the server.
        val before = server.log.size
        val refused = listOf<suspend () -> Any>(
            { repository.fetchPage(1, 20, HistoryCategory.ALL, "字".repeat(201)) },
            { repository.fetchPage(1, 101, HistoryCategory.ALL, null) },
            { repository.updatePreference(true, 5) },
        )
        for (call in refused) {
            try {
                // fail throws an AssertionError, which the IllegalArgumentException catch does not
                // swallow. A call that went through therefore still fails the test.
                runBlocking { call() }
                fail("sent an out-of-range request")
            } catch (e: IllegalArgumentException) {
            }
        }
        assertEquals(before, server.log.size)
    }
}
