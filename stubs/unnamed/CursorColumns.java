// Stand-in for Compose UI's stringResource and the runtime's updateChangedFlags: strings come from the resources of
// the composer's context; the changed flags a restarted body gets pass as they are (the stand-in never skips a body).
package unnamed;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static String stringResource(int id, Composer composer) {
        return composer.context.getResources().getString(id);
    }

    public static String stringResource(int id, Object[] formatArgs, Composer composer) {
        return composer.context.getResources().getString(id, formatArgs);
    }

    public static String i(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String getString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String resolveString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String loadString(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String string(int id, Composer composer) {
        return stringResource(id, composer);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String stringResourceFormatted(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String formattedStringResource(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String formatStringResource(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static String formatString(int id, Object[] formatArgs, Composer composer) {
        return stringResource(id, formatArgs, composer);
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    public static int flags(int flags) {
        return flags;
    }

    public static int normalize(int flags) {
        return flags;
    }

    public static int toFlag(int flags) {
        return flags;
    }

    public static int changedBits(int flags) {
        return flags;
    }

    public static int withChangedFlag(int flags) {
        return flags;
    }

    public static int resolveIndex(int flags) {
        return flags;
    }

    /** kotlin-reflect's lookup record of a name asked of a scope: SessionConfig's tracker (LookupLog.NONE) keeps none. */
    public static void recordLookup(LookupLog tracker, int location, Object scopeOwner, Name name) {
    }

    /** Room's getColumnIndexOrThrow: the index of a result column by name, also when written in backticks. */
    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        StringBuilder available = new StringBuilder();
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (column.equals(name) || column.equals("`" + name + "`")) {
                return i;
            }
            available.append(i == 0 ? "" : ", ").append(column);
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + available + "]");
    }
}
