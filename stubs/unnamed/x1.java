// Stand-in: kotlin's list iterator under a renamed name: walks a list from a start index (SubListIterator's walk).
package unnamed;

import java.util.List;

public final class x1 extends SubListIterator {
    public x1(int index, List<?> list) {
        super(index, 0, list);
    }
}
