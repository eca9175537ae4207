// Stand-in: kotlin-reflect's NameResolver.getName under a renamed name: a name by its id in the name table.
package unnamed;

import java.util.List;

public final class NameLookup {
    private NameLookup() {
    }

    public static String name(List<String> names, int id) {
        return names.get(id);
    }
}
