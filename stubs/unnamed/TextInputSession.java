// Stand-in: Compose's legacy platform text input service adapter under the name TextInputSession (TextInputSession.kt,
// the session's start, is another file): the text input modifier node registered with it, which a node lets go of when
// it is detached. The stand-in composer records a text field by its value and change action, so no input session is
// started here.
package unnamed;

public final class TextInputSession {
    public TextInputModifierNode node;

    public final void release(TextInputModifierNode node) {
        if (this.node == node) {
            this.node = null;
        }
    }
}
