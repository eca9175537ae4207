// Stand-in: the Compose runtime's updateChangedFlags under the holder name ChangedFlags (ContentComposable's), handing on
// to CursorColumns'.
package unnamed;

public final class ChangedFlags {
    private ChangedFlags() {
    }

    public static int update(int flags) {
        return CursorColumns.updateChangedFlags(flags);
    }
}
