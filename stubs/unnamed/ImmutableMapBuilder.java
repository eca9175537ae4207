// Stand-in: Guava's ImmutableMap.Builder under a renamed name: entries put in order (no null key or value), built into
// an immutable map that keeps that order; a key put twice is an error when the build says so, else its last value wins.
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Collects entries in an array that doubles when full. build copies them in order into a
 * LinkedHashMap, throwing on a repeated key only when asked; otherwise the last value wins and the
 * key stays where it was first put.
 */
public final class ImmutableMapBuilder {
    public Map.Entry[] entries;
    public int size;

    public ImmutableMapBuilder(int expectedSize) {
        this.entries = new Map.Entry[Math.max(expectedSize, 1)];
    }

    public ImmutableMapBuilder put(Object key, Object value) {
        Objects.requireNonNull(key, "null key");
        Objects.requireNonNull(value, "null value for key " + key);
        if (this.size == this.entries.length) {
            this.entries = Arrays.copyOf(this.entries, this.size * 2);
        }
        this.entries[this.size++] = new AbstractMap.SimpleImmutableEntry(key, value);
        return this;
    }

    public ImmutableMapBuilder putAll(Iterable entries) {
        for (Object object : entries) {
            Map.Entry entry = (Map.Entry) object;
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public ImmutableMap build(boolean throwIfDuplicateKeys) {
        LinkedHashMap map = new LinkedHashMap();
        for (int i = 0; i < this.size; i++) {
            Map.Entry entry = this.entries[i];
            if (map.containsKey(entry.getKey()) && throwIfDuplicateKeys) {
                throw new IllegalArgumentException("Multiple entries with same key: " + entry.getKey());
            }
            map.put(entry.getKey(), entry.getValue());
        }
        return new RegularMap(map);
    }

    /** The map a builder builds, over its entries in order. */
    public static final class RegularMap extends ImmutableMap {
        /**
         * Unlike Guava's map, this one wraps the LinkedHashMap that build filled and exposes it in
         * a public field, so writes through this field change the map.
         */
        public final Map map;

        public RegularMap(Map map) {
            this.map = map;
        }

        @Override
        public Object get(Object key) {
            return key == null ? null : this.map.get(key);
        }

        @Override
        public int size() {
            return this.map.size();
        }

        @Override
        public EntryIterable createEntrySet() {
            Collection entries = new java.util.ArrayList(this.map.size());
            for (Object object : this.map.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                entries.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), entry.getValue()));
            }
            return new EntryIterable(this, entries);
        }

        @Override
        public KeyIterable createKeySet() {
            return new KeyIterable(this, this.map.keySet());
        }

        @Override
        public ImmutableCollection createValuesView() {
            Collection values = Collections.unmodifiableCollection(this.map.values());
            return new ImmutableCollection() {
                @Override
                public Iterator iterator() {
                    return values.iterator();
                }

                @Override
                public int size() {
                    return values.size();
                }
            };
        }
    }
}
