// Stand-in: androidx.collection's MutableScatterSet under its short name xw4, over a LinkedHashSet: a adds, l removes
// (each saying whether the set changed).
package unnamed;

import java.util.LinkedHashSet;

public final class xw4 {
    private final LinkedHashSet<Object> elements = new LinkedHashSet<>();

    public boolean a(Object element) {
        return elements.add(element);
    }

    public boolean l(Object element) {
        return elements.remove(element);
    }
}
