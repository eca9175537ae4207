// Stand-in: Compose UI's stringResource (i, and j with format arguments) and the runtime's updateChangedFlags (l)
// under their short name sq5; handed on to CursorColumns.
package unnamed;

public final class sq5 {
    private sq5() {
    }

    public static String i(int id, Composer composer) {
        return CursorColumns.stringResource(id, composer);
    }

    public static String j(int id, Object[] args, Composer composer) {
        return CursorColumns.stringResource(id, args, composer);
    }

    public static int l(int flags) {
        return CursorColumns.updateChangedFlags(flags);
    }
}
