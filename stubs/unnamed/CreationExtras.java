// Stand-in: AndroidX lifecycle's CreationExtras under its renamed name: the extra values a view model factory is given;
// DEFAULT is the empty set.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CreationExtras extends n91 {
    public static final CreationExtras DEFAULT = new CreationExtras(Collections.emptyMap());

    public final Map<Object, Object> map;

    public CreationExtras(Map<Object, Object> map) {
        this.map = map;
    }
}
