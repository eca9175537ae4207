package unnamed;

public final class Banner {
    public final boolean dismissed;

    public Banner(boolean dismissed) {
        this.dismissed = dismissed;
    }
    /** TierOptionContent kind 5's composable: no file holds its body. */
    public static void render(String text, boolean flag, Action action, ComposableContent2 content, Composer composer, int changed) {
        throw new IllegalStateException("Banner.render is not in the build");
    }
}
