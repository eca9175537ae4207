// Stand-in: AppCompat's SubMenuBuilder under its renamed name; a MenuController passes it on and calls no member of it.
package unnamed;

public class SubMenuModel extends MenuModel {
}
