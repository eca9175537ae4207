// Stand-in: Guava's RegularImmutableSet under a renamed name: a read-only set over an array of distinct elements; EMPTY
// holds none.
package unnamed;

public final class ArrayFrozenSet extends FrozenSet {
    public static final ArrayFrozenSet EMPTY = new ArrayFrozenSet(new Object[0]);
    public final Object[] elements;

    public ArrayFrozenSet(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public FrozenIterator iterator() {
        return new FrozenIterator() {
            int index;

            @Override
            public boolean hasNext() {
                return this.index < ArrayFrozenSet.this.elements.length;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                return ArrayFrozenSet.this.elements[this.index++];
            }
        };
    }

    @Override
    public int size() {
        return this.elements.length;
    }
}
