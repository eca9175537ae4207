// Stand-in: WindowInsetsHolder.current under the name InsetsHolders: the view's holder (InsetsHolder.viewMap), made on
// first use.
package unnamed;

import android.view.View;

public final class InsetsHolders {
    private InsetsHolders() {
    }

    public static InsetsHolder current(View view) {
        synchronized (InsetsHolder.viewMap) {
            InsetsHolder holder = (InsetsHolder) InsetsHolder.viewMap.get(view);
            if (holder == null) {
                holder = new InsetsHolder();
                InsetsHolder.viewMap.put(view, holder);
            }
            return holder;
        }
    }
}
