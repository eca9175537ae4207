// Stand-in: the array-backed map (kotlin's MapBuilder) whose keys, values and entries IndexedIterator walks: its
// entries in index order (keyArray, valueArray, entryCount), a modification count, and removal by key.
package unnamed;

public abstract class IndexedMap {
    public int modCount;
    public int entryCount;

    public abstract Object[] keyArray();

    public abstract Object[] valueArray();

    public abstract boolean isEmpty();

    public abstract Object remove(Object key);
}
