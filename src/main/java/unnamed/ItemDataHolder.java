/*
 * Lets an object hold one MenuItemData that it can set and read back later.
 */
package unnamed;

public interface ItemDataHolder {
    void setItemData(MenuItemData itemData);

    MenuItemData getItemData();
}
