// Stand-in: Compose's hit test result under its renamed name: the nodes found under a position (X; h is
// whether there are none).
package unnamed;

import java.util.ArrayList;

public class xr2 {
    public final Hits X = new Hits();

    public void clear() {
        X.clear();
    }

    public static final class Hits extends ArrayList<Object> {
        public boolean h() {
            return isEmpty();
        }
    }
}
