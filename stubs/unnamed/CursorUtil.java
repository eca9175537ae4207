// Stand-in: Compose UI's stringResource under the holder name CursorUtil (string, i, getStringRes; getString with
// format arguments), handed on to CursorColumns.
package unnamed;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static String string(int id, Composer composer) {
        return CursorColumns.stringResource(id, composer);
    }

    public static String i(int id, Composer composer) {
        return CursorColumns.stringResource(id, composer);
    }

    public static String getStringRes(int id, Composer composer) {
        return CursorColumns.stringResource(id, composer);
    }

    public static String getString(int id, Object[] args, Composer composer) {
        return CursorColumns.stringResource(id, args, composer);
    }
}
