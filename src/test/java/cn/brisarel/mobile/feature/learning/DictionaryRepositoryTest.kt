/*
 * Runs dictionary search and detail lookup through DictionaryRepository over an ApiService on the
 * signed-in fixture's client. It also checks that an overlong query is rejected locally by
 * comparing the server log length before and after, so any request that reached the server would
 * show.
 */
package cn.brisarel.mobile.feature.learning

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiService
import unnamed.SignedInFixture

/** Dictionary search and entry detail through the app's own client, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DictionaryRepositoryTest : SignedInFixture() {
    private lateinit var repository: DictionaryRepository

    @Before
    fun start() {
        repository = DictionaryRepository(ApiService(client, 0))
    }

    @Test
    fun searchFindsAnEntryWhoseDetailOpens() {
        // The query carries surrounding spaces yet must match exactly one entry, so the spaces
        // must not block the match.
        val entries = runBlocking { repository.searchEntries("  学习 ") }
        assertEquals(1, entries.size)
        assertEquals("学习", entries[0].chinese)
        val detail = runBlocking { repository.fetchDetail(entries[0].id) }
        assertEquals(entries[0], detail.entry)
        assertEquals(entries[0].lao, detail.lemma)
    }

    @Test
    fun overlongQueryIsRefusedBeforeSending() {
        val before = server.log.size
        try {
            // A 201-character query must raise IllegalArgumentException with this exact message,
            // and nothing may be logged by the server.
            runBlocking { repository.searchEntries("字".repeat(201)) }
            fail("sent a 201-character query")
        } catch (e: IllegalArgumentException) {
            assertEquals("Invalid dictionary query", e.message)
        }
        assertEquals(before, server.log.size)
    }
}
