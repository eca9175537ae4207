// Stand-in: Compose UI's FocusState under its renamed name, as a focus event listener takes it: whether the node is
// focused, and whether focus is on one of its children rather than itself.
package unnamed;

public interface FocusState {
    boolean isFocused();

    boolean hasFocusedChild();
}
