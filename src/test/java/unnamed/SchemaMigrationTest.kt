/*
 * Builds a version 1 database by hand with raw SQLite, then opens it through RoomDatabaseBuilder
 * with the four migrations. It checks that the old row survives and that every table named in
 * OpenCallbacks.TABLES exists. writeVersion1 must run first and close the file, because the
 * builder opens the same name.
 */
package unnamed

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import cn.brisarel.mobile.core.database.BrisarelDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Migrations 1 to 5 bring a version 1 file to schema 5 and keep its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemaMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun writeVersion1(name: String) {
        // The database folder is created if it is missing before the file is opened.
        val db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile?.mkdirs() }, null)
        // Only translation_tasks is created, using its statement from OpenCallbacks.TABLES.
        db.execSQL(OpenCallbacks.TABLES.getValue("translation_tasks"))
        db.execSQL(
            "INSERT INTO translation_tasks VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>("req-1", "sha256:owner", "text", "completed", 10L, 20L, 30L, "free", null)
        )
        // Marking the file as version 1 makes the build run every migration from 1 to 5.
        db.version = 1
        db.close()
    }

    @Test
    fun migratingFromVersion1To5KeepsRowsAndAddsTheLaterTables() {
        writeVersion1("migrate.db")
        val database = RoomDatabaseBuilder(context, BrisarelDatabase::class.java, "migrate.db").addMigrations(
            BrisarelDatabase.MIGRATION_1_2, BrisarelDatabase.MIGRATION_2_3, BrisarelDatabase.MIGRATION_3_4, BrisarelDatabase.MIGRATION_4_5
        ).build()
        // Reads back the state of the row written before migrating, and step must find it.
        val state = database.perform(true, false) { connection ->
            connection.prepare("SELECT state FROM translation_tasks WHERE request_id = ?").use {
                it.bindText(1, "req-1")
                assertTrue(it.step())
                it.getText(0)
            }
        }
        assertEquals("completed", state)
        val tables = database.perform(true, false) { connection ->
            connection.prepare("SELECT name FROM sqlite_master WHERE type = 'table'").use {
                val names = HashSet<String>()
                while (it.step()) names.add(it.getText(0))
                names
            }
        }
        // containsAll allows extra tables, so only the expected ones are required.
        assertTrue(tables.containsAll(OpenCallbacks.TABLES.keys))
        database.close()
    }
}
