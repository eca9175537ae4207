// Stand-in: Guava's ImmutableList under a renamed name: an unmodifiable list, made by of and ofArray (TrackSet is the
// one they make), and create (copyOf).
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public abstract class MediaItemUtil extends AbstractList implements RandomAccess {
    public static TrackSet of(Object element) {
        return ofArray(1, new Object[]{element});
    }

    /** copyOf under the name MediaResultCallback calls it by. */
    public static MediaItemUtil toItemList(java.util.Collection elements) {
        return create(elements);
    }

    /** copyOf: the list itself when it is one already, else an unmodifiable copy of the collection. */
    public static MediaItemUtil create(java.util.Collection elements) {
        if (elements instanceof MediaItemUtil) {
            return (MediaItemUtil) elements;
        }
        return new TrackSet(elements.toArray());
    }

    /** The first count elements of the array, which the caller has checked are not null. */
    public static TrackSet ofArray(int count, Object[] elements) {
        return new TrackSet(java.util.Arrays.copyOf(elements, count));
    }

    public static Builder builder() {
        return new Builder();
    }

    /** ImmutableList.Builder: the elements added, in order, made a list by build. */
    public static final class Builder {
        private final java.util.ArrayList<Object> elements = new java.util.ArrayList<>();

        public Builder add(Object element) {
            elements.add(java.util.Objects.requireNonNull(element));
            return this;
        }

        public TrackSet build() {
            return new TrackSet(elements.toArray());
        }
    }
}
