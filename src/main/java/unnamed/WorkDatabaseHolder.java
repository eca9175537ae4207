/*
 * Holds a WorkDatabase. Both branches store it, and the default branch first calls getClass, which
 * throws NullPointerException for null.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkDatabaseHolder {
    public final WorkDatabase database;

    public WorkDatabaseHolder(WorkDatabase workDatabase, int i) {
        switch (i) {
            case 1:
                this.database = workDatabase;
                break;
            default:
                workDatabase.getClass();
                this.database = workDatabase;
                break;
        }
    }
}
