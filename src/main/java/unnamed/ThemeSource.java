package unnamed;

/**
 * The settings screen's composition local (SettingsScreenContent case 3 provides e93.c under it around case 4): its
 * value is a composable content, none by default. No file reads it yet.
 */
public final class ThemeSource {
    public static final Local current = new Local();

    private ThemeSource() {
    }

    public static final class Local extends pw6 {
        Local() {
            super(() -> null);
        }

        /** provides, under the name the settings screen calls. */
        public vz5 provide(Object value) {
            return a(value);
        }
    }
}
