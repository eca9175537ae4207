// Stand-in: AppCompat's MenuPresenter.Callback under its short name jq4: T is onOpenSubMenu, c onCloseMenu.
package unnamed;

public interface jq4 {
    boolean T(op4 menu);

    void c(op4 menu, boolean allMenusAreClosing);
}
