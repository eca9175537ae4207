// Stand-in: a short-named map of entries by key: g the entry of a key (null when none).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ww4 {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public Object g(Object key) {
        return entries.get(key);
    }
}
