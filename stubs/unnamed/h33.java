// Stand-in: Guava's ImmutableList.Builder under its short name: c adds an item, f builds the list.
package unnamed;

import java.util.ArrayList;

public final class h33 {
    private final ArrayList<Object> items = new ArrayList<>();

    public h33 c(Object item) {
        items.add(item);
        return this;
    }

    public t66 f() {
        return new t66(items.toArray());
    }
}
