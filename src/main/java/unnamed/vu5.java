package unnamed;

/**
 * The legal page's sections (ComposeContentLambda kind 0, the only file that names it): b shows a section's title over
 * its content.
 */
public final class vu5 {
    private vu5() {
    }

    public static void b(String title, Object content, Composer composer, int changed) {
        composer.showText(title);
        Composer.invoke(content, composer, 0);
    }
}
