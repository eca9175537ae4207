// Stand-in: Compose UI's SemanticsPropertyReceiver: the semantics properties a node sets, by name (the record reads none).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsReceiver {
    public final Map<String, Object> properties = new LinkedHashMap<>();
}
