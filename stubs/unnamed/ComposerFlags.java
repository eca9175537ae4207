// Stand-in: the Compose runtime's updateChangedFlags under the holder name ComposerFlags, handing on to CursorColumns'.
package unnamed;

public final class ComposerFlags {
    private ComposerFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return CursorColumns.updateChangedFlags(flags);
    }
}
