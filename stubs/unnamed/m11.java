// Stand-in: navigation-compose's ComposeNavGraph under its short name m11: the graph NavigationProvider (the compose
// graph navigator) creates, made by that navigator.
package unnamed;

public class m11 extends cz4 {
    public final fz4 navigator;

    public m11(fz4 navigator) {
        this.navigator = navigator;
    }
}
