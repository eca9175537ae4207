// Stand-in: the global-layout listener a dropdown popup adds to its anchor's view tree, under its renamed name.
package unnamed;

import android.view.ViewTreeObserver;

public interface LayoutListener extends ViewTreeObserver.OnGlobalLayoutListener {
}
