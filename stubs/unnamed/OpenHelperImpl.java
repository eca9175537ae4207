// Stand-in: androidx.sqlite-framework's FrameworkSQLiteOpenHelper under a renamed name: hands on to the real one, its
// database seen as a DatabaseSession.
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class OpenHelperImpl implements DatabaseConnector {
    private final SupportSQLiteOpenHelper helper;

    public OpenHelperImpl(Context context, String name, ValueBox callback, boolean noBackup, boolean allowDataLoss) {
        helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback((SupportSQLiteOpenHelper.Callback) callback.value)
                .noBackupDirectory(noBackup).allowDataLossOnRecovery(allowDataLoss).build());
    }

    @Override
    public DatabaseSession getConnection() {
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        return (DatabaseSession) Proxy.newProxyInstance(DatabaseSession.class.getClassLoader(),
                new Class<?>[] {DatabaseSession.class}, (proxy, method, args) -> {
                    try {
                        return method.invoke(db, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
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
