// Stand-in: Room's SupportSQLiteConnection: a Database (SQLiteConnection) over one SupportSQLiteDatabase (DatabaseSession).
package unnamed

import android.database.Cursor
import androidx.sqlite.db.SimpleSQLiteQuery

class DatabaseConnection(val db: DatabaseSession) : Database {
    override fun prepare(sql: String): SqlStatement = Statement(db, sql)

    override fun close() {
        db.close()
    }

    private class Statement(val db: DatabaseSession, sql: String) : CursorStatement(sql) {
        override fun openCursor(): Cursor = db.query(SimpleSQLiteQuery(sql, bound()))

        override fun execute() {
            db.execSQL(sql, bound())
        }
    }
}
