// Stand-ins for the kotlinx.collections.immutable pieces that HashTrieMapBuilder (PersistentHashMapBuilder) names:
// MutableMapBase (Kotlin's AbstractMutableMap: keys, entries, values and size under their Kotlin names), MutableMapMarker
// (KMutableMap), MapView (the builder's keys, kind 0, or entries, kind 1) and ValuesView (its values), read through the
// builder's current root; removing through a view removes from the builder.
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

abstract class MutableMapBase extends AbstractMap {
    public abstract Set getKeys();

    public abstract Set getEntries();

    public abstract Collection getValues();

    public abstract int getSize();

    @Override
    public final Set keySet() {
        return getKeys();
    }

    @Override
    public final Set entrySet() {
        return getEntries();
    }

    @Override
    public final Collection values() {
        return getValues();
    }

    @Override
    public final int size() {
        return getSize();
    }
}

interface MutableMapMarker {
}

/** An iterator over the entries as they were when it started; remove takes the last one out of the builder. */
final class BuilderIterator implements Iterator {
    private final HashTrieMapBuilder builder;
    private final Iterator entries;
    private final int kind;
    private Map.Entry last;

    BuilderIterator(HashTrieMapBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
        this.entries = new ArrayList(builder.root.entries.entrySet()).iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        last = (Map.Entry) entries.next();
        return kind == 0 ? last.getKey() : kind == 1 ? last : last.getValue();
    }

    @Override
    public void remove() {
        if (last == null) {
            throw new IllegalStateException();
        }
        builder.remove(last.getKey());
        last = null;
    }
}

final class MapView extends AbstractSet {
    private final int kind;
    private final HashTrieMapBuilder builder;

    MapView(int kind, HashTrieMapBuilder builder) {
        this.kind = kind;
        this.builder = builder;
    }

    @Override
    public Iterator iterator() {
        return new BuilderIterator(builder, kind);
    }

    @Override
    public int size() {
        return builder.getSize();
    }
}

final class ValuesView extends AbstractCollection {
    private final HashTrieMapBuilder builder;

    ValuesView(int kind, HashTrieMapBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Iterator iterator() {
        return new BuilderIterator(builder, 2);
    }

    @Override
    public int size() {
        return builder.getSize();
    }
}
