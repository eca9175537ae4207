package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * A lazy list's key at an index: kind 3 (ActionTask kind 6's search results) the id of the dictionary entry there.
 */
public final class IndexedSource implements Function1<Object, Object> {
    public final int kind;
    public final List items;

    public IndexedSource(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return ((DictionaryEntry) items.get((Integer) index)).id;
    }
}
