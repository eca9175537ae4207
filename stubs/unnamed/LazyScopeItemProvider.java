// Stand-in: Compose foundation's LazyItemScope under the name LazyScopeItemProvider (a lazy list item's receiver); no
// member is called.
package unnamed;

public interface LazyScopeItemProvider extends ContentScope {
}
