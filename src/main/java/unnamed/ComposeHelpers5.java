package unnamed;

import java.util.List;

/**
 * Two plain composables DispatchingFunction2 shows: a title over its content (kind 16), and a title over its list
 * of labels (kind 19), each label a text.
 */
public final class ComposeHelpers5 {
    private ComposeHelpers5() {
    }

    public static void titledContent(String title, ComposableContent2 content, Composer composer, int changed) {
        composer.showText(title);
        content.render(composer, 0);
    }

    public static void labelList(String title, List labels, Composer composer, int changed) {
        composer.showText(title);
        for (Object label : labels) {
            composer.showText(String.valueOf(label));
        }
    }
}
