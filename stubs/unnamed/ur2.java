// Stand-in: Compose's hit path tracker under its renamed name: a keeps the nodes a pointer went down on,
// b tells whether an event's changes reach any of them and forgets the pointers that went up.
package unnamed;

import android.util.LongSparseArray;
import java.util.ArrayList;
import java.util.List;

public class ur2 {
    private final LongSparseArray<List<Object>> paths = new LongSparseArray<>();

    public void a(long pointerId, xr2 hits, boolean down) {
        List<Object> path = paths.get(pointerId);
        if (path == null || down) {
            paths.put(pointerId, path = new ArrayList<>());
        }
        path.addAll(hits.X);
    }

    public boolean b(ak4.Event event, boolean isInBounds) {
        boolean dispatched = false;
        for (int i = 0; i < event.Y.f(); i++) {
            tq5 change = event.Y.g(i);
            List<Object> path = paths.get(change.a);
            if (path != null && !path.isEmpty()) {
                dispatched = true;
            }
            if (!change.d) {
                paths.remove(change.a);
            }
        }
        return dispatched;
    }
}
