// Stand-in: AndroidX sqlite's framework open helper under its short name: a named database with its callback, in the
// no-backup directory or not, and whether data loss is allowed on recovery; nothing opens it here (Room opens the app's
// databases through the real sqlite-framework).
package unnamed;

import android.content.Context;

public final class dh2 implements t07 {
    public final Context context;
    public final String name;
    public final q9 callback;
    public final boolean noBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public dh2(Context context, String name, q9 callback, boolean noBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.noBackupDirectory = noBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
