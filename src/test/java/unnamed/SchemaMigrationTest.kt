package unnamed

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import kotlin.reflect.KClass

/** Migrations 1 to 5 bring a version 1 file to schema 5 and keep its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemaMigrationTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun open(name: String, migrations: List<SchemaMigration>): OcrClient =
        object : OcrClient() {
            override fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, AutoMigrationSpec>) = emptyList<SchemaMigration>()
            override fun createInvalidationTracker() = InvalidationTracker(this, emptyMap(), emptyMap())
            override fun createOpenDelegate(): LifecycleCallbacks = OpenCallbacks(this)
            override fun getRequiredAutoMigrationSpecs() = emptySet<KClass<*>>()
            override fun getRequiredTypeConverters() = LinkedHashMap<KClass<*>, List<KClass<*>>>()
        }.apply { init(context, name, migrations) }

    private val allSteps = listOf(
        SchemaMigration(1, 2, 10), SchemaMigration(2, 3, 11), SchemaMigration(3, 4, 12), SchemaMigration(4, 5, 13)
    )

    private fun writeVersion1(name: String) {
        val db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(name).apply { parentFile?.mkdirs() }, null)
        db.execSQL(OpenCallbacks.TABLES.getValue("translation_tasks"))
        db.execSQL(
            "INSERT INTO translation_tasks VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>("req-1", "sha256:owner", "text", "completed", 10L, 20L, 30L, "free", null)
        )
        db.version = 1
        db.close()
    }

    @Test
    fun migratingFromVersion1To5KeepsRowsAndAddsTheLaterTables() {
        writeVersion1("migrate.db")
        val database = open("migrate.db", allSteps)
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
        assertTrue(tables.containsAll(OpenCallbacks.TABLES.keys))
        database.close()
    }
}
