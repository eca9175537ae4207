// Stand-in: AppCompat's MenuBuilder under its short name op4. Nothing is shown here: k is getRootMenu (the menu
// itself), c is close (nothing open to close), performItemAction runs nothing.
package unnamed;

public class op4 {
    public op4 k() {
        return this;
    }

    public void c(boolean allMenusAreClosing) {
    }

    public boolean performItemAction(tp4 item, int flags) {
        return false;
    }
}
