// Stand-in: the Compose runtime's CompositionLocalProvider under the short name e93: c provides one value, d several,
// to the content composed inside (Composer.consume reads them there). Each local makes the holder of its value
// (StateHolder2.resolveState), kept in the caller's group so a later composition can reuse it.
package unnamed;

public final class e93 {
    private e93() {
    }

    public static void c(ProvidedEntry value, Object content, Composer composer, int changed) {
        d(new ProvidedEntry[]{value}, content, composer, changed);
    }

    public static void d(ProvidedEntry[] values, Object content, Composer composer, int changed) {
        LocalsMap locals = composer.currentLocals();
        for (ProvidedEntry entry : values) {
            Object last = composer.rememberedValue();
            Handler2 holder = entry.local.resolveState(entry, last instanceof Handler2 ? (Handler2) last : null);
            if (holder != last) {
                composer.updateRememberedValue(holder);
            }
            locals = locals.plus(entry.local, holder);
        }
        composer.startProviders(locals);
        Composer.invoke(content, composer, changed);
        composer.endProviders();
    }
}
