// Stand-in: AppCompat's spinner dropdown popup under its renamed name, with the anchor view its dismiss listener reads.
package unnamed;

import android.view.View;

public class DropdownHost {
    public View anchorView;
}
