// Stand-in: navigation-compose's composable(route, arguments, content) extension on NavGraphBuilder, under the name
// the auth and workbench graphs call it by (the last argument is the defaults mask).
package unnamed;

import java.util.List;

public final class CoroutineScopeRunner {
    private CoroutineScopeRunner() {
    }

    public static void addNavigationRoute(dz4 builder, String route, List arguments, Object content, int mask) {
        builder.composable(route, arguments, content);
    }
}
