// Stand-in for Compose UI's FocusRequester under the name FieldFocus: asks the focus manager for focus.
package unnamed;

public class FieldFocus {
    public ClickHandler manager;

    public void requestFocus() {
        if (manager != null) {
            manager.focused = true;
        }
    }
}
