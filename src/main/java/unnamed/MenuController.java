/*
 * Contract for a component that binds to a MenuModel in a Context, refreshes its view, takes a
 * MenuCallback, answers per-item and submenu queries, and can be dismissed or asked whether it is
 * showing.
 */
package unnamed;

import android.content.Context;

public interface MenuController {
    void initForMenu(Context context, MenuModel menu);

    void updateMenuView(MenuModel menu, boolean flag);

    void setCallback(MenuCallback callback);

    boolean flagItem(MenuEntry item);

    boolean filterItem(MenuEntry item);

    boolean collapseItem(SubMenuModel subMenu);

    void dismissAll();

    boolean isShowing();
}
