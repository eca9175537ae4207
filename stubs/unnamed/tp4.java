// Stand-in: AppCompat's MenuItemImpl under its short name tp4: whether it is enabled and opens a submenu.
package unnamed;

public class tp4 {
    public boolean enabled = true;
    public boolean subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu;
    }
}
