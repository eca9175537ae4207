package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function4;

/**
 * A lazy list's row at an index: kind 2 (ActionTask kind 6's search results) the dictionary entry there, a tap handing
 * its id to the callback (the entry opened).
 */
public final class MappedCallback implements Function4<Object, Object, Object, Object, Object> {
    public final int kind;
    public final lh2 callback;
    public final List items;

    public MappedCallback(int kind, lh2 callback, List items) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        DictionaryEntry entry = (DictionaryEntry) items.get((Integer) index);
        Action open = new Action() {
            @Override
            public Object invoke() {
                return callback.b(entry.id);
            }
        };
        ComposeUtils2.DictionaryEntryItem(entry, open, EmptyModifier.INSTANCE, (Composer) composer, 0);
        return am7.a;
    }
}
