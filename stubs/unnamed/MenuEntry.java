// Stand-in: AppCompat's MenuItemImpl (one item of a menu) under its renamed name; a MenuController passes it on and calls no member of it.
package unnamed;

public interface MenuEntry {
}
