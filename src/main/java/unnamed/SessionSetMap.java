package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

/** A legal material session's selections: for each group id, the keys (NameKey of the item codes) selected in it. */
public final class SessionSetMap extends LinkedHashMap<String, Set<NameKey>> {
}
