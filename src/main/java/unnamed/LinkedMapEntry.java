/*
 * An immutable Map.Entry with next and previous links, so entries can be chained both ways.
 * setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

public final class LinkedMapEntry implements Map.Entry {
    public LinkedMapEntry next;
    public LinkedMapEntry previous;
    public final Object key;
    public final Object value;

    public LinkedMapEntry(Object obj, Object obj2) {
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another LinkedMapEntry with equal key and value counts as equal, not other
        // Map.Entry types. A null key or value here throws NullPointerException.
        if (obj != this) {
            if (obj instanceof LinkedMapEntry) {
                LinkedMapEntry entry = (LinkedMapEntry) obj;
                if (this.key.equals(entry.key) && this.value.equals(entry.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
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
    public final int hashCode() {
        // Key hash XOR value hash, as the Map.Entry contract specifies. A null key or value throws
        // NullPointerException.
        return this.value.hashCode() ^ this.key.hashCode();
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
