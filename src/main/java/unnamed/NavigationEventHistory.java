/*
 * Pairs a merged history list with a current position in it and checks the pair when it is built.
 * The constructor accepts two states: an empty list with index -1, or a non-empty list with an
 * index from 0 to size minus 1. Any other pair throws IllegalArgumentException, whose message
 * gives the index and the list's index range. The no-argument constructor builds the empty state,
 * and equality and hashing use both fields.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class NavigationEventHistory {
    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory(int currentIndex, List mergedHistory) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        // Example: with size 3 and index 3, lastIndex is 2 and 3 < 3 fails, so it throws. An empty
        // list with index 0 never sets valid, so that also throws.
        if (!mergedHistory.isEmpty() || currentIndex != -1) {
            boolean valid = false;
            if (!mergedHistory.isEmpty()) {
                int lastIndex = mergedHistory.size() - 1;
                boolean inBounds = false;
                if (currentIndex >= 0 && currentIndex < lastIndex + 1) {
                    inBounds = true;
                }
                valid = inBounds;
            }
            if (!valid) {
                throw new IllegalArgumentException(ContinuationRef.concat(
                        currentIndex,
                        "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '",
                        "', bounds = '")
                        .append(CollectionsKt.getIndices(mergedHistory))
                        .append("'.")
                        .toString());
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != NavigationEventHistory.class) {
            return false;
        }
        NavigationEventHistory that = (NavigationEventHistory) other;
        return this.currentIndex == that.currentIndex && Equality.equalsNullSafe(this.mergedHistory, that.mergedHistory);
    }

    @Override
    public final int hashCode() {
        // Example: a list hash of 100 with index 2 gives 162.
        return this.mergedHistory.hashCode() + (this.currentIndex * 31);
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }

    public NavigationEventHistory() {
        this(-1, CollectionsKt.emptyList());
    }
}
