// Stand-in for Material's Text composable (Text(text, modifier, color, fontSize, ..., style)): the composer records the
// text, named by the modifier's test tag; nothing is laid out or drawn.
package unnamed;

public final class TextComposables {
    private TextComposables() {
    }

    /**
     * Colour, font size, maxLines, style and every other styling argument are ignored, unlike
     * Material's Text, which applies them; only the text and tag are recorded.
     */
    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.showText(text == null ? null : text.toString(), UiModifier.tagOf(modifier));
    }

    public static void Text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.showText(text == null ? null : text.toString(), UiModifier.tagOf(modifier));
    }

    public static void render(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        composer.showText(text == null ? null : text.toString(), UiModifier.tagOf(modifier));
    }
}
