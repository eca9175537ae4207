// Stand-in: AndroidX customview's PoolingContainer helpers under the short name cc5: m gives a view's listener
// holder (its list a of PoolingContainerListener), kept with the view, made on first use.
package unnamed;

import android.view.View;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class cc5 {
    private static final Map<View, Holder> HOLDERS = new WeakHashMap<>();

    private cc5() {
    }

    /** The listeners told when the view is released from its pool. */
    public static final class Holder {
        public final ArrayList<PoolingContainerListener> a = new ArrayList<>();
    }

    public static synchronized Holder m(View view) {
        return HOLDERS.computeIfAbsent(view, v -> new Holder());
    }
}
