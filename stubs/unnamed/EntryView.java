// Stand-in: kotlin's MapBuilder.EntryRef under its renamed name: the entry at one index of an IndexedMap, read and
// written through the map's arrays.
package unnamed;

import java.util.Map;

public final class EntryView implements Map.Entry {
    public final IndexedMap map;
    public final int index;

    public EntryView(IndexedMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return this.map.keyArray()[this.index];
    }

    @Override
    public Object getValue() {
        return this.map.valueArray()[this.index];
    }

    @Override
    public Object setValue(Object value) {
        Object[] values = this.map.valueArray();
        Object old = values[this.index];
        values[this.index] = value;
        return old;
    }
}
