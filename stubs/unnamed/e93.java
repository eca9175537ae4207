// Stand-in: the Compose runtime's CompositionLocalProvider under the short name e93: c provides one value, d several,
// to the content composed inside (Composer.consume reads them there).
package unnamed;

public final class e93 {
    private e93() {
    }

    public static void c(vz5 value, Object content, Composer composer, int changed) {
        d(new vz5[]{value}, content, composer, changed);
    }

    public static void d(vz5[] values, Object content, Composer composer, int changed) {
        LocalsMap locals = composer.currentLocals();
        for (vz5 value : values) {
            locals = locals.plus(value.local, value.value);
        }
        composer.startProviders(locals);
        Composer.invoke(content, composer, changed);
        composer.endProviders();
    }
}
