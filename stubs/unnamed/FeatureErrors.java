// Stand-in: Compose UI's error for a font weight adjustment over a font with its own variation settings.
package unnamed;

public final class FeatureErrors {
    private FeatureErrors() {
    }

    public static void raise() {
        throw new IllegalStateException("Font weight adjustment with font variation settings is not supported");
    }
}
