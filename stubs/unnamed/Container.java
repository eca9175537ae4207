// Stand-in: navigation-compose's ComposeNavigator.Destination (a NavDestination whose content is composed: dispatcher,
// given the AnimatedContentScope and the entry). The Router stand-in keeps its own destinations (dz4.Destination), so
// nothing makes one here.
package unnamed;

public class Container extends az4 {
    public final ComposableBlock dispatcher;

    public Container(ComposableBlock dispatcher) {
        this.dispatcher = dispatcher;
    }
}
