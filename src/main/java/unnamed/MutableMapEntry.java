/*
 * Map entry copied from an iterator's current entry. Its setValue writes through to the iterator's
 * map only while that map's modification counter still matches what the iterator expects.
 */
package unnamed;

import java.util.Map;

public final class MutableMapEntry implements Map.Entry, MutableEntryMarker {
    public final StateMapIterator owner;
    public final Object key;
    public Object value;

    /**
     * Key and value are read once here, so later map changes do not appear in this entry's value.
     */
    public MutableMapEntry(StateMapIterator stateMapIterator) {
        this.owner = stateMapIterator;
        Map.Entry entry = stateMapIterator.current;
        this.key = entry.getKey();
        Map.Entry entry2 = stateMapIterator.current;
        this.value = entry2.getValue();
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        StateMapIterator stateMapIterator = this.owner;
        StateMap stateMap = stateMapIterator.map;
        // A counter mismatch means the map changed outside this iteration, and Check.fail is
        // called instead of writing.
        if (stateMap.readRecord().modification == stateMapIterator.expectedModification) {
            Object obj2 = this.value;
            stateMap.put(this.key, obj);
            // Refreshes the expected counter after this entry's own write, so the iterator does
            // not treat the write as an outside change.
            stateMapIterator.expectedModification = stateMap.readRecord().modification;
            this.value = obj;
            return obj2;
        }
        Check.fail();
        return null;
    }
}
