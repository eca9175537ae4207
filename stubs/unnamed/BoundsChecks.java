// Stand-in: the list index checks of IndexChecks under the other name the sub-list view calls them by.
package unnamed;

import java.util.List;

public final class BoundsChecks {
    private BoundsChecks() {
    }

    public static void checkElementIndex(int index, List list) {
        IndexChecks.checkElementIndex(index, list);
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, List list) {
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, list);
    }
}
