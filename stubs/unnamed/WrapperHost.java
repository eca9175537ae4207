// Stand-in: navigation-compose's DialogNavigator.Destination under the name WrapperHost (a NavDestination shown as a
// dialog: handler, its content given the entry). The Router stand-in keeps its own destinations (dz4.Destination), so
// nothing makes one here.
package unnamed;

public class WrapperHost extends az4 {
    public final ComposableFunction handler;

    public WrapperHost(ComposableFunction handler) {
        this.handler = handler;
    }
}
