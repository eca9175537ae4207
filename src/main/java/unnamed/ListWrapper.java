/*
 * Holds a list with an integer kind and hands the list on: to a RemoteCallback2 when used as a
 * consumer, or to a ValueResolver with the given context when used as a provider.
 */
package unnamed;

import java.util.List;

public final class ListWrapper implements ResultConsumer, ListProvider {
    public final int kind;
    public final List items;

    public ListWrapper(int kind, TrackSet trackSet) {
        this.kind = kind;
        this.items = trackSet;
    }

    @Override
    public void accept(Object target) {
        List list = this.items;
        ((RemoteCallback2) target).setList(list);
    }

    @Override
    public Object apply(ValueResolver resolver, Context3 context3, int index) {
        int kind = this.kind;
        List list = this.items;
        // Both branches make the same resolve call, and index is not used.
        switch (kind) {
            case 1:
                return resolver.resolve(context3, list);
            default:
                return resolver.resolve(context3, list);
        }
    }
}
