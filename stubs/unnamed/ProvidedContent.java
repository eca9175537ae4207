// Stand-in: Compose's CompositionLocalProvider(LocalContentColor provides color) under the holder name ProvidedContent:
// the content runs (the stand-in draws no colour); with a text style it is material3's ProvideContentColorTextStyle.
package unnamed;

public final class ProvidedContent {
    private ProvidedContent() {
    }

    public static void provide(long color, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1391563451);
        if (content != null) {
            Composer.invoke(content, composer, 0);
        }
        composer.endGroup(false);
    }

    public static void provide(long color, f97 textStyle, Object content, Composer composer, int changed) {
        provide(color, content, composer, changed);
    }
}
