// Stand-in: androidx.sqlite-framework's FrameworkSQLiteOpenHelper under a renamed name: hands on to the real one.
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Forwards each call to a framework SQLite open helper built from these settings; getConnection
 * always returns its writable database.
 */
public final class OpenHelperImpl implements DatabaseConnector {
    private final SupportSQLiteOpenHelper helper;

    public OpenHelperImpl(Context context, String name, ValueBox callback, boolean noBackup, boolean allowDataLoss) {
        helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback((SupportSQLiteOpenHelper.Callback) callback.value)
                .noBackupDirectory(noBackup).allowDataLossOnRecovery(allowDataLoss).build());
    }

    @Override
    public SupportSQLiteDatabase getConnection() {
        return helper.getWritableDatabase();
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        helper.close();
    }
}
