// Stand-in: Compose foundation's indication as a clickable node (BooleanPanel) takes it; it draws nothing here.
package unnamed;

public class PanelLayout {
}
