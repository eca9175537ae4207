// Stand-in: the Compose runtime's composer (ComposerImpl) under its name sj; ComposeView makes an sj2, the last of these names, so a cast to any of them holds.
package unnamed;

public class sj extends RenderContext {
}
