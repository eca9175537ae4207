// Stand-in for navigation-compose's NavHost and rememberNavController: the host builds its graph from the builder lambda
// on each composition, hands it to the controller (whose empty back stack gets the start route), and composes the top
// entry's content in a group of its own, so each entry keeps its remembered values while it shows. No transitions run.
// While the back stack holds more than one entry, the activity's back (its BackEventDispatcher) pops it.
package unnamed;

import kotlin.jvm.functions.Function4;

public final class NavHosts {
    /** The receiver a destination's content is given (AnimatedContentScope); nothing is animated. */
    public static final vk SCOPE = new vk() {
    };

    private NavHosts() {
    }

    /** The host's back callback, added to the activity's back dispatcher while the host is in the composition. */
    static final class PopOnBack extends BackPressedCallback implements Composer.Remembered {
        final BackEventDispatcher backDispatcher;
        Router controller;

        PopOnBack(BackEventDispatcher backDispatcher) {
            super(false);
            this.backDispatcher = backDispatcher;
        }

        @Override
        public void handleOnBackPressed() {
            this.controller.popBackStack();
        }

        @Override
        public void onRemembered() {
            this.backDispatcher.addCallback(this);
        }

        @Override
        public void onForgotten() {
            remove();
        }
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
        // As NavHost does: while the back stack holds more than its start entry, the activity's back pops it.
        if (composer.context instanceof BackDispatcherOwner) {
            Object callback = composer.rememberedValue();
            if (callback == Composer.EMPTY) {
                callback = new PopOnBack(((BackDispatcherOwner) composer.context).getBackEventDispatcher());
                composer.updateRememberedValue(callback);
            }
            ((PopOnBack) callback).controller = navController;
            ((PopOnBack) callback).setEnabled(navController.getBackStack().size() > 1);
        }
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
