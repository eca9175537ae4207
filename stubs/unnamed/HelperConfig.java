// Stand-in: androidx.sqlite's SupportSQLiteOpenHelper.Configuration under a renamed name: the context, database name,
// callback (its value an androidx SupportSQLiteOpenHelper.Callback) and flags an open helper is made from.
package unnamed;

import android.content.Context;

public final class HelperConfig {
    public final Context context;
    public final String name;
    public final ValueBox callback;
    public final boolean noBackup;
    public final boolean allowDataLoss;

    public HelperConfig(Context context, String name, ValueBox callback, boolean noBackup, boolean allowDataLoss) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackup = noBackup;
        this.allowDataLoss = allowDataLoss;
    }
}
