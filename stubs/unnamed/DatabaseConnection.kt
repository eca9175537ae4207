// Stand-in: Room's SupportSQLiteConnection: a Database (SQLiteConnection) over one SupportSQLiteDatabase.
package unnamed

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Prepares statements that run through the wrapped database, via query or execSQL with their bound
 * arguments; closing closes the database.
 */
class DatabaseConnection(val db: SupportSQLiteDatabase) : Database {
    override fun prepare(sql: String): SqlStatement = Statement(db, sql)

    override fun close() {
        db.close()
    }

    private class Statement(val db: SupportSQLiteDatabase, sql: String) : CursorStatement(sql) {
        override fun openCursor(): Cursor = db.query(SimpleSQLiteQuery(sql, bound()))

        override fun execute() {
            db.execSQL(sql, bound())
        }
    }
}
