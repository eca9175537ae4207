// Stand-in: androidx.sqlite's SQLiteDriver as DelegateAdapter implements it (open a connection by file name).
package unnamed;

public interface SqlDriver {
    Database openDatabase(String name);
}
