// Stand-in: the Compose runtime's CompositionLocalProvider under a long name: e93's c (one value) and d (several).
package unnamed;

public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedEntry value, Object content, Composer composer, int changed) {
        e93.c(value, content, composer, changed);
    }

    public static void provideLocals(ProvidedEntry value, Object content, Composer composer, int changed) {
        e93.c(value, content, composer, changed);
    }

    public static void provideAll(ProvidedEntry[] values, Object content, Composer composer, int changed) {
        e93.d(values, content, composer, changed);
    }
}
