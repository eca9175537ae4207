// Stand-in: the Compose runtime's CompositionLocalProvider (one value, handed on to e93.c) and Compose UI's onFocusEvent
// modifier under the holder name ModifierEffects. The stand-in composer attaches no node, so the focus modifier adds
// nothing to the chain.
package unnamed;

public final class ModifierEffects {
    private ModifierEffects() {
    }

    public static void CompositionLocalProvider(ProvidedEntry value, Object content, Composer composer, int changed) {
        e93.c(value, content, composer, changed);
    }

    public static TextResource onFocusEvent(TextResource modifier, kotlin.jvm.functions.Function1 onFocusEvent) {
        return modifier;
    }
}
