// Stand-in: Material's Text composable for an AnnotatedString (dm) under the holder name TextCompose: the composer
// records the text, named by the modifier's test tag; nothing is laid out or drawn.
package unnamed;

public final class TextCompose {
    private TextCompose() {
    }

    public static void annotatedText(dm text, Object modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            Composer composer, int changed) {
        composer.showText(text == null ? null : text.toString(), UiModifier.tagOf(modifier));
    }
}
