// Stand-in: Compose foundation's interaction source as a clickable node (BooleanPanel) takes it; it holds nothing.
package unnamed;

public class PanelContext {
}
