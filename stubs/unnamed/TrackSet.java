// Stand-in: Guava's ImmutableList over an array (RegularImmutableList) under a renamed name.
package unnamed;

public final class TrackSet extends MediaItemUtil {
    public static final TrackSet EMPTY = new TrackSet(new Object[0]);

    public final Object[] elements;
    public final int count;

    public TrackSet(Object[] elements) {
        this.elements = elements;
        this.count = elements.length;
    }

    @Override
    public Object get(int index) {
        return this.elements[index];
    }

    @Override
    public int size() {
        return this.count;
    }
}
