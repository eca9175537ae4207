// Stand-in for Room's RoomDatabase (renamed here): opens the file with android.database.sqlite, creates or migrates the schema through the open delegate, and runs blocks on its one connection.
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass

abstract class OcrClient {
    private var helper: SQLiteOpenHelper? = null
    private var migrations: List<SchemaMigration> = emptyList()

    val invalidationTracker: InvalidationTracker by lazy { createInvalidationTracker() }

    abstract fun createAutoMigrations(autoMigrationSpecs: LinkedHashMap<KClass<*>, AutoMigrationSpec>): List<SchemaMigration>

    abstract fun createInvalidationTracker(): InvalidationTracker

    abstract fun createOpenDelegate(): LifecycleCallbacks

    abstract fun getRequiredAutoMigrationSpecs(): Set<KClass<*>>

    abstract fun getRequiredTypeConverters(): LinkedHashMap<KClass<*>, List<KClass<*>>>

    /** A null name keeps the database in memory. */
    fun init(context: Context, name: String?, migrations: List<SchemaMigration>) {
        val delegate = createOpenDelegate()
        this.migrations = migrations + createAutoMigrations(LinkedHashMap())
        helper = object : SQLiteOpenHelper(context, name, null, delegate.type) {
            override fun onCreate(db: SQLiteDatabase) {
                val connection = AndroidSqlConnection(db)
                delegate.createTables(connection)
                delegate.onCreate(connection)
            }

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
                val connection = AndroidSqlConnection(db)
                val path = migrationPath(oldVersion, newVersion)
                    ?: throw IllegalStateException("A migration from $oldVersion to $newVersion was required but not found.")
                delegate.beforeMigrate(connection)
                path.forEach { it.migrate(connection) }
                val result = delegate.validate(connection)
                check(result.isValid) { "Migration didn't properly handle: ${result.expectedFoundMsg}" }
                delegate.afterMigrate(connection)
            }

            override fun onOpen(db: SQLiteDatabase) {
                delegate.onOpen(AndroidSqlConnection(db))
            }
        }
    }

    /** Steps from one version to the next, taking the longest step each time, as Room does. */
    private fun migrationPath(from: Int, to: Int): List<SchemaMigration>? {
        val path = ArrayList<SchemaMigration>()
        var version = from
        while (version < to) {
            val step = migrations.filter { it.startVersion == version && it.endVersion <= to }
                .maxByOrNull { it.endVersion } ?: return null
            path.add(step)
            version = step.endVersion
        }
        return path
    }

    /** Runs block on the connection, inside a transaction when asked; reads and writes are serialized. */
    fun <R> perform(readOnly: Boolean, inTransaction: Boolean, block: (SqlConnection) -> R): R = synchronized(this) {
        val openHelper = checkNotNull(helper) { "Database is not initialized" }
        val db = if (readOnly) openHelper.readableDatabase else openHelper.writableDatabase
        val connection = AndroidSqlConnection(db)
        if (!inTransaction) return block(connection)
        db.beginTransaction()
        try {
            val result = block(connection)
            db.setTransactionSuccessful()
            result
        } finally {
            db.endTransaction()
        }
    }

    /** Room's runInTransaction(Callable): runs [body] in one transaction on the database's connection. */
    fun post(body: Action): Any? = perform(false, true) { body.invoke() }

    fun close() {
        synchronized(this) { helper?.close() }
    }

    companion object {
        /**
         * Room's performSuspending in the form a table flow's re-query calls it (the continuation first): runs [block]
         * on the database's one connection and answers its result at once, so it never suspends.
         */
        @JvmStatic
        fun collect(continuation: Continuation<Any?>, db: OcrClient, readOnly: Boolean, inTransaction: Boolean, block: Function1<*, *>): Any? =
            db.perform(readOnly, inTransaction) { (block as (SqlConnection) -> Any?)(it) }
    }
}
