/*
 * Ties a text input session to this node. Attaching stores the node in inputSession.node,
 * detaching hands it to inputSession.release, and each focus event stores its snapshot in
 * cursorRectState.
 */
package unnamed;

public final class TextInputModifierNode extends ModifierNode implements MarkerInterface, NodeTarget {
    public TextInputSession inputSession;
    public TextInputState inputState;
    public ConfigStore textState;
    public final MutableValue cursorRectState;

    public TextInputModifierNode(TextInputSession inputSession, TextInputState inputState, ConfigStore textState) {
        this.inputSession = inputSession;
        this.inputState = inputState;
        this.textState = textState;
        // Holds null until the first focus event arrives.
        this.cursorRectState = StateFactory.create(null);
    }

    @Override
    public final void onAttach() {
        TextInputSession inputSession = this.inputSession;
        // If the session already holds a node, DebugChecks.check gets a message first. The
        // assignment below runs only if that call returns.
        if (inputSession.node != null) {
            DebugChecks.check("Expected textInputModifierNode to be null");
        }
        inputSession.node = this;
    }

    @Override
    public final void onDetach() {
        this.inputSession.release(this);
    }

    @Override
    public final void onFocusEvent(FocusSnapshot snapshot) {
        this.cursorRectState.setValue(snapshot);
    }
}
