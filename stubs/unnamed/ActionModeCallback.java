// Stand-in: AppCompat's ActionMode.Callback (ActionItemHandler is its other name): what a started action mode tells its
// owner: an action item clicked, the menu to prepare again (true when it changed), the mode ended.
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onItemClicked(Object mode, MenuItem item);

    boolean onPrepareMode(Object mode, MenuModel menu);

    void onActionModeDestroyed(Object mode);
}
