// Stand-in for Compose UI's FocusManager (LocalFocusManager.current) under the name ClickHandler: moving focus on and
// clearing it; the stand-in lays nothing out, so it keeps only whether a field still holds focus (focusedNode, the
// focused target node, is none). It is also the owner's focus owner.
package unnamed;

public class ClickHandler {
    /** Whether a field holds focus (a field's focus requester asks for it). */
    public boolean focused;

    public void moveFocus(int direction) {
        focused = true;
    }

    public void clearFocus(boolean force) {
        focused = false;
    }

    /** clearFocus with force left at its default, false. */
    public void clearFocus() {
        clearFocus(false);
    }

    /** clearFocus() as the compiled callers write it. */
    public static void clear(ClickHandler handler) {
        handler.clearFocus(false);
    }

    /** clearFocus() under the name a list pick calls (ContinuationDispatcher kind 26). */
    public static void reset(ClickHandler handler) {
        handler.clearFocus(false);
    }

    public static void handle(ClickHandler handler) {
        handler.clearFocus(false);
    }

    public FocusNode focusedNode() {
        return null;
    }
}
