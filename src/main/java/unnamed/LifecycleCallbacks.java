/*
 * Base class for database lifecycle hooks that subclasses fill in: creating and dropping tables,
 * the create and open events, the steps before and after a migration, and a validate check that
 * returns TranscriptStorage.
 */
package unnamed;

public abstract class LifecycleCallbacks {
    /**
     * Typed as Object so it can hold a table name string or a PlatformService, depending on the
     * constructor used.
     */
    public final Object table;
    public int type;
    public final Object extra;

    public LifecycleCallbacks(int type, String table, String extra) {
        this.type = type;
        this.extra = extra;
        this.table = table;
    }

    public LifecycleCallbacks(PlatformService table) {
        this.type = 0;
        this.extra = new ExtraState();
        this.table = table;
    }

    public abstract void createTables(SqlConnection connection);

    public abstract void dropTables(SqlConnection connection);

    public abstract void onCreate(SqlConnection connection);

    public abstract void onOpen(SqlConnection connection);

    public abstract void beforeMigrate(SqlConnection connection);

    public abstract void afterMigrate(SqlConnection connection);

    public abstract TranscriptStorage validate(SqlConnection connection);
}
