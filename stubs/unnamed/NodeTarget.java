// Stand-in: what a modifier node is told, under a renamed name: Modifier.Node's onAttach and onDetach, and
// FocusEventModifierNode's onFocusEvent with the node's focus state (FocusSnapshot). The stand-in composer attaches no
// node, so none is told.
package unnamed;

public interface NodeTarget {
    void onAttach();

    void onDetach();

    void onFocusEvent(FocusSnapshot snapshot);
}
