// Stand-in: androidx.sqlite's SupportSQLiteOpenHelper.Factory under a renamed name: an open helper for a configuration.
package unnamed;

public interface OpenHelperFactory {
    DatabaseConnector createLoader(HelperConfig config);
}
