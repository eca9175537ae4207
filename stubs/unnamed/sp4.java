// Stand-in: AppCompat's MenuItemHoverListener under its short name sp4: j is onItemHoverExit, v onItemHoverEnter.
package unnamed;

import android.view.MenuItem;

public interface sp4 {
    void j(op4 menu, MenuItem item);

    void v(op4 menu, tp4 item);
}
