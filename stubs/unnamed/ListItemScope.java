// Stand-in for Compose foundation's LazyItemScope: the receiver that ListScope gives a lazy list's item content (no member
// called); mq3, LazyScopeItemProvider, ItemScope and Store (a layout body's receiver, as ComposeScreenBlock's items take it) are
// its interfaces (the names files give it).
package unnamed;

public final class ListItemScope extends mq3 implements LazyScopeItemProvider, ItemScope, Store {
    public static final ListItemScope INSTANCE = new ListItemScope();

    private ListItemScope() {
    }
}
