// Stand-in: navigation-compose's composable(route, arguments, content) extension on NavGraphBuilder, under the name
// the profile graph calls it by (the last argument is the defaults mask).
package unnamed;

import java.util.List;

public final class NavRoutes {
    private NavRoutes() {
    }

    public static void addRoute(dz4 builder, String route, List arguments, Object content, int mask) {
        builder.composable(route, arguments, content);
    }
}
