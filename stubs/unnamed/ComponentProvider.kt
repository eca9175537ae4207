// Stand-in: Dagger's generated component wiring under renamed names: ParentComponent and ChildComponent (the
// components), ComponentArgument (a bound instance), ComponentProvider (a SwitchingProvider: the components, the
// instance being built and the index of the binding) and CachedProvider.of (DoubleCheck.provider, which keeps one
// instance). No graph is generated here, so only the constructors its caller uses are kept.
package unnamed

interface ParentComponent

interface ChildComponent

interface ComponentArgument

class ComponentProvider(
    val parent: ParentComponent,
    val child: ChildComponent,
    val owner: Any,
    val id: Int,
)

object CachedProvider {
    @JvmStatic
    fun of(provider: ComponentProvider): Any = provider
}
