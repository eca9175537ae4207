package unnamed;

/**
 * The app's theme around its root (SettingsScreenContent case 1, which composes the root surface inside it), written
 * from that call: the Material theme of the build (its stand-in) has the app's one colour scheme and type styles
 * (ColorPalettes.local, TypographyLocals) as every screen reads them, so the content is composed under them as it is.
 */
public final class ScaffoldHost {
    private ScaffoldHost() {
    }

    public static void render(ComposableBlock content, sj2 composer, int changed) {
        Composer.invoke(content, composer, changed & 14);
    }
}
