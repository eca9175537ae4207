/*
 * Builds a database and round-trips rows through its DAOs, checking each read with the row's owner
 * and with a second owner hash. Session calls run inside runBlocking. Legal tasks go through
 * database.perform, where writes pass false as the first flag and reads pass true. close runs
 * after each test, and each test builds its own database.
 */
package unnamed

import android.app.Application
import cn.brisarel.mobile.core.database.BrisarelDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** BrisarelDatabase's DAOs write rows and read them back through the queries the features run, scoped to their owner. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoRoundTripTest {
    /**
     * Both hashes share prefix and length and differ only in the repeated character, so a read
     * that ignored the owner would return the row for stranger too.
     */
    private val owner = "sha256:" + "a".repeat(64)
    private val stranger = "sha256:" + "b".repeat(64)

    private val database = RoomDatabaseBuilder(RuntimeEnvironment.getApplication(), BrisarelDatabase::class.java, null)
        .build() as BrisarelDatabase

    @After
    fun close() = database.close()

    @Test
    fun anOcrSessionWrittenIsReadBackByItsOwnerOnly() = runBlocking {
        val sessions = database.getMaterialDao()
        val session = OcrSessionEntity("s-1", owner, "account", "legal_material", "organizing", 3, 100L, 200L, null)
        sessions.insert(session)

        assertEquals(session, sessions.find("s-1", owner))
        assertNull(sessions.find("s-1", stranger))
        // observePages yields the ids of the owner's sessions here: one id after the single
        // insert, and an empty list for the other owner.
        assertEquals(listOf("s-1"), sessions.observePages(owner))
        assertEquals(emptyList<String>(), sessions.observePages(stranger))
    }

    @Test
    fun aLegalTaskInsertedThenUpdatedReadsBackUpdated() {
        val tasks = database.legalAnalysisDao()
        val id = "0f8fad5b-d9cb-469f-a165-70867728950e"
        val key = "7c9e6679-7425-40de-944b-e07fc1f90ae7"
        val prepared = LegalAnalysisTask(id, owner, "prepared", key, "balanced", false, 0, 0, 0, null, null, 10L, 10L, null, null)
        val delivered = LegalAnalysisTask(id, owner, "delivered", key, "balanced", true, 1, 0, 2, 12L, null, 10L, 20L, 20L, null)
        database.perform(false, true) { DelegatedAction(tasks, prepared, 1).invoke(it) }
        // Same request id as the first write, so the read below returning delivered shows this
        // write replaced the row rather than adding one.
        database.perform(false, true) { DelegatedAction(tasks, delivered, 0).invoke(it) }

        assertEquals(delivered, database.perform(true, false) { OcrAndAudioTaskQuery(id, owner, 3).execute(it) })
        assertNull(database.perform(true, false) { OcrAndAudioTaskQuery(id, stranger, 3).execute(it) })
    }
}
