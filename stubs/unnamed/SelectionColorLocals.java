// Stand-in: Compose foundation's LocalTextSelectionColors; its default, the theme accent for the handle and at 40% for the background, as MaterialTheme provides them.
package unnamed;

public final class SelectionColorLocals {
    public static final pw6 LOCAL = new pw6(() -> new SelectionColors(ThemeColors.ACCENT, mx0.b(0.4f, ThemeColors.ACCENT)));

    private SelectionColorLocals() {
    }
}
