// Stand-in: Compose UI's FocusManager under its short name yb2 (LocalFocusManager's value): ClickHandler, the same
// manager under its long name.
package unnamed;

public class yb2 extends ClickHandler {
}
