// Stand-in: Material 3's ProvideTextStyle (the content under LocalTextStyle merged with a style) under the name ToolbarKt:
// the content runs; the stand-in draws no text style.
package unnamed;

public final class ToolbarKt {
    private ToolbarKt() {
    }

    public static void render(TextStyleSpec style, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-460300127);
        Composer.invoke(content, composer, changed & 14);
        composer.endGroup(false);
    }
}
