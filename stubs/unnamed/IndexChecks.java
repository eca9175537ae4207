// Stand-in: the Compose runtime's list index checks (an element index within the list, a sub-list range) under a
// renamed name; BoundsChecks is the same under another; fail, a failed precondition (requirePrecondition).
package unnamed;

import java.util.List;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static void checkElementIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
    }

    public static void checkRangeIndexes(int fromIndex, int toIndex, List list) {
        int size = list.size();
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex " + fromIndex + " > toIndex " + toIndex);
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex " + fromIndex + " < 0");
        }
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex " + toIndex + " > size " + size);
        }
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
