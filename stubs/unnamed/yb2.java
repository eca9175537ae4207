// Stand-in: Compose UI's FocusManager under its short name yb2 (LocalFocusManager's value): ClickHandler, the same
// manager under its long name; a is clearFocus with force left at its default.
package unnamed;

public class yb2 extends ClickHandler {
    public static void a(yb2 focusManager) {
        focusManager.clearFocus();
    }
}
