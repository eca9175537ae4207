// Stand-in for Compose foundation's LazyItemScope: the receiver that a lazy list's item content gets (no member called).
package unnamed;

public final class ListItemScope {
    public static final ListItemScope INSTANCE = new ListItemScope();

    private ListItemScope() {
    }
}
