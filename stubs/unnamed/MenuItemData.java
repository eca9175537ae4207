// Stand-in: the data of a menu item (AppCompat's menu item) that an item view holds, under a renamed name; its users call no member of it.
package unnamed;

public interface MenuItemData {
}
