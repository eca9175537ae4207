// Stand-in: AndroidX sqlite's SupportSQLiteOpenHelper under its short name; no member is called.
package unnamed;

public interface t07 {
}
