// Stand-in for the content-type lambda that Compose foundation's items(list, ...) makes when no content type is
// given: every item's type is null. kind numbers the call site and marker tells merged constructors apart.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemContentTypes implements Function1<Object, Object> {
    public final int kind;
    public final List items;
    public final boolean marker;

    public ItemContentTypes(int kind, List items, boolean marker) {
        this.kind = kind;
        this.items = items;
        this.marker = marker;
    }

    @Override
    public Object invoke(Object index) {
        items.get((Integer) index);
        return null;
    }
}
