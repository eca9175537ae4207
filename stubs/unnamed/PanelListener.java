// Stand-in: Compose UI's semantics Role as a clickable node (BooleanPanel) takes it: the role's number.
package unnamed;

public class PanelListener {
    public final int value;

    public PanelListener(int value) {
        this.value = value;
    }
}
