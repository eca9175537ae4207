// Stand-in for the key lambda that Compose foundation's items(list, key, ...) makes around a key selector: the key of
// the item at an index. kind numbers the call site; every kind does the same.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeys implements Function1<Object, Object> {
    public final int kind;
    public final Object selector;
    public final List items;

    public ItemKeys(int kind, Object selector, List items) {
        this.kind = kind;
        this.selector = selector;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return Composer.invoke(selector, items.get((Integer) index));
    }
}
