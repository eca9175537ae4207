// Stand-in: grouped composable helpers under the short name p81: g is a string resource read in its own replace
// group, f collectAsState in its own replace group (the composer is passed twice, as the compiled calls give it);
// i joins two strings.
package unnamed;

public final class p81 {
    private p81() {
    }

    public static String g(Composer composer, int key, int id, Composer same, boolean unused) {
        composer.startReplaceGroup(key);
        String text = CursorColumns.stringResource(id, composer);
        composer.endGroup(false);
        return text;
    }

    public static ModifierHolder f(Composer composer, int key, kotlinx.coroutines.flow.StateFlow<?> flow, Composer same,
            boolean unused) {
        composer.startReplaceGroup(key);
        ModifierHolder state = re5.c(flow, composer);
        composer.endGroup(false);
        return state;
    }

    public static String i(String first, String second) {
        return first + second;
    }
}
