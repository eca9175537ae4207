// Stand-in: AndroidX sqlite's SupportSQLiteOpenHelper.Configuration under its short name: d the database name, e its
// open callback.
package unnamed;

public final class r32 {
    public Object d;
    public Object e;
}
