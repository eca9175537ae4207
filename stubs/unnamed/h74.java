// Stand-in: kotlin's list builder (buildList's MutableList) under its short name h74: an ArrayList.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class h74 extends ArrayList<Object> {
    public h74() {
    }

    public h74(Collection<?> elements) {
        super(elements);
    }
}
