// Stand-in: AndroidX sqlite's SupportSQLiteOpenHelper.Factory under its short name: d makes the open helper of a
// configuration.
package unnamed;

public interface f61 {
    t07 d(r32 configuration);
}
