// Stand-in for Compose foundation's LazyItemScope: the receiver that ListScope gives a lazy list's item content (no member
// called); LazyScopeItemProvider and ItemScope are its interfaces (the names files give it).
package unnamed;

public final class ListItemScope implements LazyScopeItemProvider, ItemScope {
    public static final ListItemScope INSTANCE = new ListItemScope();

    private ListItemScope() {
    }
}
