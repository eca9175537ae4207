// Stand-in: the CameraX camera pipeline's default sensor pixel modes under a renamed name (one shared instance).
package unnamed;

public final class DefaultOptions {
    public static final DefaultOptions INSTANCE = new DefaultOptions();

    private DefaultOptions() {
    }
}
