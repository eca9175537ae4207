// Stand-in for navigation-compose's NavHost and rememberNavController: the host builds its graph from the builder lambda
// on each composition, hands it to the controller (whose empty back stack gets the start route), and composes the top
// entry's content in a group of its own, so each entry keeps its remembered values while it shows. No transitions run.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class NavHosts {
    /** The receiver a destination's content is given (AnimatedContentScope); nothing is animated. */
    public static final vk SCOPE = new vk() {
    };

    private NavHosts() {
    }

    /** rememberNavController: one controller for the composition, kept in the caller's group. */
    public static gz4 rememberNavController(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.EMPTY) {
            remembered = new gz4();
            composer.updateRememberedValue(remembered);
        }
        return (gz4) remembered;
    }

    /** NavHost(navController, startDestination, builder): shows the destination on top of the back stack. */
    @SuppressWarnings("unchecked")
    public static void navHost(Router navController, String startRoute, Object builder, Composer composer) {
        composer.startReplaceGroup(-1427587154);
        RouteBuilder graph = new RouteBuilder(startRoute);
        Composer.invoke(builder, graph);
        navController.setGraph(graph);
        my4 entry = navController.getCurrentBackStackEntry();
        if (entry != null) {
            // The content comes from the graph just built, so it sees what the builder captured this time.
            dz4.Destination destination = graph.pattern(entry.destination.route);
            Object content = (destination != null ? destination : entry.destination).content;
            composer.startMovableGroup(-1034462720, entry.id);
            ((Function4<Object, Object, Object, Object, ?>) content).invoke(SCOPE, entry, composer, 0);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }
}
