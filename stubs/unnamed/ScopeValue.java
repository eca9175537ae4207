// Stand-in: the value Material 3's modal bottom sheet provides to its content through a composition local
// (ComposableContent3, CompositionLocals.SCOPE_LOCAL); the stand-in sheet reads none.
package unnamed;

public final class ScopeValue {
}
