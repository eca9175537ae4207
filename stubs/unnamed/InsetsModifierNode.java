// Stand-in: Compose foundation's insets-consuming modifier node base under the name InsetsModifierNode: the insets it
// currently holds, told when they change (onInsetsChanged: nothing reads them here), and attached to and detached from
// its layout node (onAttach, onDetach).
package unnamed;

public abstract class InsetsModifierNode extends Element {
    public InsetsValue currentInsets;

    public InsetsModifierNode(InsetsValue insets) {
        this.currentInsets = insets;
    }

    public void onInsetsChanged() {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }
}
