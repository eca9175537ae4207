/*
 * Builds its item list from the source's mode. The first mode constant gets items from
 * CoroutineDelayKt.itemsFor with false and the second with true, each turned into an immutable
 * list. Any later constant gets the empty list.
 */
package unnamed;

import java.util.List;

// Class: OrderedItemsProvider
public final class OrderedItemsProvider extends ListItemProvider {
    @Override
    public final List buildItems() {
        ItemSpec spec = (ItemSpec)this.source;
        List items;
        switch (spec.mode.ordinal()) {
            case 0:
                items = Collections2.toImmutableList(CoroutineDelayKt.itemsFor(spec, false));
                break;
            case 1:
                items = Collections2.toImmutableList(CoroutineDelayKt.itemsFor(spec, true));
                break;
            default:
                items = EmptyLists.INSTANCE;
        }

        return items;
    }

    public OrderedItemsProvider(ItemHost element, ItemSource source) {
        super(element, source);
    }
}
