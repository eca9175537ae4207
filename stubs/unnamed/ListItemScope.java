// Stand-in for Compose foundation's LazyItemScope: the receiver that ListScope gives a lazy list's item content (no member
// called); LazyScopeItemProvider is its interface.
package unnamed;

public final class ListItemScope implements LazyScopeItemProvider {
    public static final ListItemScope INSTANCE = new ListItemScope();

    private ListItemScope() {
    }
}
