// Stand-in: Material 3's DropdownMenu under the short name rg (a): while expanded, its items (the content, in a column
// scope) show in order; the stand-in composer draws no popup.
package unnamed;

public final class rg {
    private rg() {
    }

    public static void a(boolean expanded, jh2 onDismissRequest, Object modifier, long offset, Object scrollState,
            Object properties, Object shape, long containerColor, float tonalElevation, Object content, Composer composer,
            int changed, int defaults) {
        composer.startReplaceGroup(-1021546211);
        if (expanded) {
            Composer.invoke(content, fy0.a, composer, 0);
        }
        composer.endGroup(false);
    }
}
