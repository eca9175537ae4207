// Stand-in: Material's Card under its short name zi4 (c): the card's content runs in a column scope; nothing is drawn.
package unnamed;

public final class zi4 {
    /** The receiver the card content gets (ColumnScope). */
    public static final Object COLUMN_SCOPE = fy0.a;

    private zi4() {
    }

    public static void c(Object modifier, dm3 variant, Object shape, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(1179185413);
        if (content != null) {
            Composer.invoke(content, COLUMN_SCOPE, composer, 0);
        }
        composer.endGroup(false);
    }

    /** Media's Log.w helper, outlined here: hands on to android.util.Log. */
    public static void B(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
