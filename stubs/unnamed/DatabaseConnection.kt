// Stand-in: Room's SupportSQLiteConnection: a Database (SQLiteConnection) over one SupportSQLiteDatabase (DatabaseSession).
package unnamed

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery

class DatabaseConnection(val db: DatabaseSession) : Database {
    override fun prepare(sql: String): SqlStatement = Statement(db, sql)

    override fun close() {
        db.close()
    }

    /** Rows come from a cursor for queries; any other statement runs once on its first step. */
    private class Statement(val db: DatabaseSession, val sql: String) : SqlStatement {
        private val args = HashMap<Int, Any?>()
        private var cursor: Cursor? = null
        private val isQuery = sql.trimStart().take(7).uppercase().let {
            it.startsWith("SELECT") || it.startsWith("PRAGMA") || it.startsWith("WITH")
        }

        override fun bindBlob(index: Int, value: ByteArray) { args[index] = value }
        override fun bindDouble(index: Int, value: Double) { args[index] = value }
        override fun bindLong(index: Int, value: Long) { args[index] = value }
        override fun bindText(index: Int, value: String) { args[index] = value }
        override fun bindNull(index: Int) { args[index] = null }

        private fun bound(): Array<Any?> = Array(args.keys.maxOrNull() ?: 0) { args[it + 1] }

        private fun rows(): Cursor {
            cursor?.let { return it }
            check(isQuery) { "Statement returns no rows: $sql" }
            return db.query(SimpleSQLiteQuery(sql, bound())).also { cursor = it }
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
            db.execSQL(sql, bound())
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
}
