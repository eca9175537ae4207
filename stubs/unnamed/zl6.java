// Stand-in: Compose's semantics configuration under its short name zl6: a sets a property to a value.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class zl6 {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public void a(Object key, Object value) {
        values.put(key, value);
    }
}
