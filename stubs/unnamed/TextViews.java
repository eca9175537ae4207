// Stand-in: Material's Text composable under the name TextViews; recorded as TextComposables records it.
package unnamed;

/**
 * Unlike Material's Text, lays out nothing itself; forwards all arguments unchanged to
 * TextComposables.text.
 */
public final class TextViews {
    private TextViews() {
    }

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
