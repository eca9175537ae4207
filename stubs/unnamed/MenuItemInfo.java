// Stand-in: the item a text field's context menu is about, with its label.
package unnamed;

public final class MenuItemInfo {
    public final String label;

    public MenuItemInfo(String label) {
        this.label = label;
    }
}
