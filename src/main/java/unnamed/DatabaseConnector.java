/*
 * Abstracts a closeable SQLite connection: it exposes the database, its name and a write-ahead
 * logging switch.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.io.Closeable;

public interface DatabaseConnector extends Closeable {
    SupportSQLiteDatabase getConnection();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
