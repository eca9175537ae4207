// Stand-in: the Compose runtime's CompositionLocalProvider (one value) under the holder name ProviderComposables, handed on to e93's c.
package unnamed;

public final class ProviderComposables {
    private ProviderComposables() {
    }

    public static void provide(ProvidedEntry value, Object content, Composer composer, int changed) {
        e93.c(value, content, composer, changed);
    }
}
