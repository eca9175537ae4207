// Stand-in for androidx.sqlite's Android driver: a SqlConnection over one android.database.sqlite.SQLiteDatabase.
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteProgram

class AndroidSqlConnection(val db: SQLiteDatabase) : Database {
    override fun prepare(sql: String): SqlStatement = Statement(db, sql)

    fun execSQL(sql: String) {
        db.execSQL(sql)
    }

    override fun close() {
        db.close()
    }

    private class Statement(val db: SQLiteDatabase, sql: String) : CursorStatement(sql) {
        private fun bindAll(program: SQLiteProgram) {
            for ((index, value) in args) {
                when (value) {
                    null -> program.bindNull(index)
                    is ByteArray -> program.bindBlob(index, value)
                    is Double -> program.bindDouble(index, value)
                    is Long -> program.bindLong(index, value)
                    else -> program.bindString(index, value.toString())
                }
            }
        }

        override fun openCursor(): Cursor = db.rawQueryWithFactory({ _, driver, table, query ->
            bindAll(query)
            SQLiteCursor(driver, table, query)
        }, sql, null, "")

        override fun execute() {
            db.compileStatement(sql).use { statement ->
                bindAll(statement)
                statement.execute()
            }
        }
    }
}

/**
 * A statement over a cursor, as both connections run them: rows come from a cursor for queries; any other
 * statement runs once on its first step. [openCursor] and [execute] run it with the bound [args].
 */
internal abstract class CursorStatement(val sql: String) : SqlStatement {
    protected val args = HashMap<Int, Any?>()
    private var cursor: Cursor? = null
    private val isQuery = sql.trimStart().take(7).uppercase().let {
        it.startsWith("SELECT") || it.startsWith("PRAGMA") || it.startsWith("WITH")
    }

    protected abstract fun openCursor(): Cursor

    protected abstract fun execute()

    /** The bound values in order of their 1-based index, unbound ones null. */
    protected fun bound(): Array<Any?> = Array(args.keys.maxOrNull() ?: 0) { args[it + 1] }

    override fun bindBlob(index: Int, value: ByteArray) { args[index] = value }
    override fun bindDouble(index: Int, value: Double) { args[index] = value }
    override fun bindLong(index: Int, value: Long) { args[index] = value }
    override fun bindText(index: Int, value: String) { args[index] = value }
    override fun bindNull(index: Int) { args[index] = null }

    private fun rows(): Cursor {
        cursor?.let { return it }
        check(isQuery) { "Statement returns no rows: $sql" }
        return openCursor().also { cursor = it }
    }

    override fun getBlob(index: Int): ByteArray = rows().getBlob(index)
    override fun getDouble(index: Int): Double = rows().getDouble(index)
    override fun getLong(index: Int): Long = rows().getLong(index)
    override fun getText(index: Int): String = rows().getString(index)
    override fun isNull(index: Int): Boolean = rows().isNull(index)
    override fun getColumnCount(): Int = if (isQuery) rows().columnCount else 0
    override fun getColumnName(index: Int): String = rows().getColumnName(index)

    override fun step(): Boolean {
        if (isQuery) return rows().moveToNext()
        execute()
        return false
    }

    override fun reset() {
        cursor?.close()
        cursor = null
    }

    override fun close() {
        reset()
        args.clear()
    }
}
