// Stand-in: Compose foundation's LazyItemScope under the name ContentScope (a lazy list item's receiver), as the marker
// LazyScopeItemProvider extends; no member is called.
package unnamed;

public interface ContentScope {
}
