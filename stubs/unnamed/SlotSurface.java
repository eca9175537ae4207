// Stand-in: the Compose material composable (a member of its defaults object) that ComposableInvoker replays: its scope
// content, enabled flag, modifier, a size, shape, colour, a second size and content slot. The content runs; nothing is drawn.
package unnamed;

public final class SlotSurface {
    public void render(Context2 scopeContent, boolean enabled, TextResource modifier, float size, Style shape, long color,
            float secondSize, ComposableContent2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1571198328);
        if (content != null) {
            Composer.invoke(content, composer, 0);
        }
        composer.endGroup(false);
    }
}
