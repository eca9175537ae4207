// Stand-in: the composable of DelegatingSuspendFunction kind 2 (a flag, its options, a ConfigStore), under the name
// OptionsRenderer (the file says Renderer, the animation spec's name elsewhere); no file holds its body or its Options' members.
package unnamed;

public final class OptionsRenderer {
    private OptionsRenderer() {
    }

    public static void renderOptions(boolean flag, Options options, ConfigStore store, Composer composer, int changed) {
        throw new IllegalStateException("OptionsRenderer.renderOptions is not in the build");
    }
}
