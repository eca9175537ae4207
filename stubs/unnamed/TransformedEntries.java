// Stand-in: Guava's Maps.TransformedEntriesMap under a renamed name: a view of fromMap whose values pass through the
// transformer (a function of key and value) when read; its entries are MapEntrySet (kind 1).
package unnamed;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public final class TransformedEntries extends AbstractMap {
    public final Map fromMap;
    public final Function2 transformer;

    public TransformedEntries(Map fromMap, Function2 transformer) {
        this.fromMap = fromMap;
        this.transformer = transformer;
    }

    @Override
    public Object get(Object key) {
        Object value = this.fromMap.get(key);
        return value != null || this.fromMap.containsKey(key) ? this.transformer.invoke(key, value) : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.fromMap.containsKey(key);
    }

    @Override
    public int size() {
        return this.fromMap.size();
    }

    @Override
    public Set keySet() {
        return this.fromMap.keySet();
    }

    @Override
    public void clear() {
        this.fromMap.clear();
    }

    @Override
    public Set entrySet() {
        return new MapEntrySet(this, 1);
    }
}
