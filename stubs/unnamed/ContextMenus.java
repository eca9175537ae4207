// Stand-in: Compose foundation's text context menu composable under the holder name ContextMenus: the renderer shows
// the data (ComposeLambdaAdapter kinds 22 and 23 recompose it).
package unnamed;

public final class ContextMenus {
    private ContextMenus() {
    }

    public static void render(ContextMenuRenderer renderer, ContextMenuData data, Composer composer, int changed) {
        renderer.show(data, composer);
    }
}
