// Stand-in for the Compose runtime's composer implementation (ComposerImpl): the composer that ComposeView runs.
package unnamed;

public class UiComposer extends Composer {
}
