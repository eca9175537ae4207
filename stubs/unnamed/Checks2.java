// Stand-in: Kotlin's iterator over an enum's entries (EnumEntries) under a renamed name.
package unnamed;

import java.util.List;

public final class Checks2 {
    private Checks2() {
    }

    public static EnumIterator iterator(List entries, Object owner) {
        return new EnumIterator(entries);
    }
}
