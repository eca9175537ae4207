/*
 * Read-only Map base class: subclasses supply get, size and factories for the entry, key and value
 * views, and this class derives the rest of the Map contract from them. Each view is built on
 * first request and cached in a transient field, so a deserialized map rebuilds its views lazily.
 * Every mutator throws UnsupportedOperationException, and hashing and toString both walk the
 * cached entry set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap implements Map, Serializable {
  public transient ImmutableSet entrySetCache;
  public transient ImmutableSet keySetCache;
  public transient ImmutableCollection valuesCache;

  /**
   * Returns the argument itself when it is already an ImmutableMap that is not also a SortedMap;
   * any other map is copied entry by entry through ImmutableMapBuilder, sized to the entry count.
   */
  public static ImmutableMap copyOf(Map map) {
    if ((map instanceof ImmutableMap) && !(map instanceof SortedMap)) {
      return (ImmutableMap) map;
    } else {
      Set entries = map.entrySet();
      int expectedSize = entries instanceof Collection ? ((Collection) entries).size() : 4;
      ImmutableMapBuilder builder = new ImmutableMapBuilder(expectedSize);
      builder.putAll(entries);
      return builder.build(true);
    }
  }

  public abstract EntryIterable createEntrySet();

  public abstract KeyIterable createKeySet();

  public abstract ImmutableCollection createValuesView();

  @Override
  public abstract Object get(Object key);

  @Override
  public final boolean containsKey(Object key) {
    // Presence is judged only by get returning non-null, so a key whose value reads as null counts
    // as absent.
    return this.get(key) != null;
  }

  @Override
  public final boolean containsValue(Object value) {
    return this.valuesView().contains(value);
  }

  @Override
  public final Set entrySet() {
    // The entry view is created on the first call and reused afterwards; hashCode shares this same
    // cache.
    ImmutableSet cached = this.entrySetCache;
    ImmutableSet result = cached;
    if (cached == null) {
      result = this.createEntrySet();
      this.entrySetCache = result;
    }

    return result;
  }

  @Override
  public final boolean equals(Object other) {
    return ComposeUtils3.isEqualToMapEntries(other, this);
  }

  @Override
  public final Object getOrDefault(Object key, Object defaultValue) {
    Object value = this.get(key);
    // Only a null result falls back to defaultValue, which matches the null-means-absent rule of
    // containsKey.
    if (value == null) {
      value = defaultValue;
    }

    return value;
  }

  @Override
  public final int hashCode() {
    ImmutableSet cached = this.entrySetCache;
    ImmutableSet result = cached;
    if (cached == null) {
      result = this.createEntrySet();
      this.entrySetCache = result;
    }

    return EntryHashing.hash(result);
  }

  @Override
  public final boolean isEmpty() {
    return this.size() == 0;
  }

  @Override
  public final Set keySet() {
    ImmutableSet cached = this.keySetCache;
    ImmutableSet result = cached;
    if (cached == null) {
      result = this.createKeySet();
      this.keySetCache = result;
    }

    return result;
  }

  @Override
  public final Object put(Object key, Object value) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void putAll(Map map) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final Object remove(Object key) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void clear() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final String toString() {
    int size = this.size();
    ArgumentChecks.checkNonNegative(size, "size");
    // Pre-size the builder at roughly eight characters per entry, capped at 2^30.
    StringBuilder builder = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
    builder.append('{');
    boolean first = true;
    for (Map.Entry entry : (Set<Map.Entry>) this.entrySet()) {
      // The separator is written before every entry except the first, so an empty map prints "{}".
      if (!first) {
        builder.append(", ");
      }
      builder.append(entry.getKey());
      builder.append('=');
      builder.append(entry.getValue());
      first = false;
    }
    return builder.append('}').toString();
  }

  @Override
  public Collection values() {
    return this.valuesView();
  }

  /**
   * Uses the same lazy caching as entrySet; both values() and containsValue read through this
   * view.
   */
  public ImmutableCollection valuesView() {
    ImmutableCollection cached = this.valuesCache;
    ImmutableCollection result = cached;
    if (cached == null) {
      result = this.createValuesView();
      this.valuesCache = result;
    }

    return result;
  }
}
