// Stand-in for androidx.sqlite's SQLiteConnection (renamed here): prepares statements; AndroidSqlConnection hands on to android.database.sqlite.
package unnamed;

public interface SqlConnection extends AutoCloseable {
    SqlStatement prepare(String sql);

    @Override
    void close();
}
