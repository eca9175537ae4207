// androidx.sqlite's SQLiteConnection under a second renamed name; AndroidSqlConnection is both.
package unnamed;

public interface Database extends SqlConnection {
}
