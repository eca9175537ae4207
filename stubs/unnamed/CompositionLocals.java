// Stand-in: Compose UI's LocalDensity under the holder name CompositionLocals (localDensity, LOCAL_DENSITY, LocalDensity): where no
// provider gives one, the display's density and font scale from the system resources; LocalTheme gives ThemeTokens;
// sizeSource, the size source minimum-size nodes read; Instance, ComposeUiNode's companion.
package unnamed;

import android.content.res.Resources;

public final class CompositionLocals {
    public static final pw6 localDensity = new pw6(CompositionLocals::systemDensity);
    public static final pw6 LOCAL_DENSITY = localDensity;
    public static final pw6 LocalDensity = localDensity;
    /** ComposeUiNode's companion, which a layout's call reads before it makes its node (nothing is taken from it). */
    public static final CompositionLocals Instance = new CompositionLocals();

    private CompositionLocals() {
    }

    static Object systemDensity() {
        Resources resources = Resources.getSystem();
        float density = resources.getDisplayMetrics().density;
        float fontScale = resources.getConfiguration().fontScale;
        return new ScreenDensity() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }

    /** The size source that minimum-size nodes read (MinSizeNodeElement); none is given by default. */
    public static final pw6 sizeSource = new pw6(() -> null);

    /** The value Material's modal bottom sheet provides its content (ComposableContent3's ScopeValue); none by default. */
    public static final pw6 SCOPE_LOCAL = new pw6(() -> null);

    /** The typography the notification screens read, as ThemeTokens. */
    public static final pw6 LocalTheme = new pw6(ThemeTokens::new);

    /** Updater.set and the step after the key hash, under the names ScreenContentLambda calls them by. */
    public static void update(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void markNode(Composer composer) {
        TextLengthUtil.markUpdated(composer);
    }
}
