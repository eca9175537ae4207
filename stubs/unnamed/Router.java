// Stand-in for Navigation's NavController (navigation-compose can't be had without its renderer): a back stack of
// routes, each entry with the arguments its route fills, kept in a snapshot state so the nav host that shows the top
// entry recomposes when it changes; navigate and the pops as the app calls them. gz4 (NavHostController) extends it.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class Router {
    /** The graph the nav host last set: its destinations and start route. */
    public dz4 graph;
    /** The back stack, bottom first: an unmodifiable list of my4, replaced on each change. */
    public final ModifierHolder backStack = new ModifierHolder(Collections.emptyList());
    private int nextId = 1;
    /** The controller's implementation as MultiActionContinuation kinds 21 and 23 read it (NavigatorState). */
    public final NavigatorState controller = new NavigatorState();

    /** Sets the graph; an empty back stack gets the start destination. */
    public final void setGraph(dz4 graph) {
        this.graph = graph;
        if (entries().isEmpty() && graph.startRoute != null) {
            ArrayList<my4> stack = new ArrayList<>();
            stack.add(entry(graph.startRoute));
            backStack.setValue(Collections.unmodifiableList(stack));
        }
    }

    @SuppressWarnings("unchecked")
    private List<my4> entries() {
        return (List<my4>) backStack.getValue();
    }

    /** The back stack, bottom first (read as state: a composition reading it recomposes when it changes). */
    public final List<my4> getBackStack() {
        return entries();
    }

    /** The entry on top of the back stack, or null before a graph is set. */
    public final my4 getCurrentBackStackEntry() {
        List<my4> stack = entries();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private my4 entry(String route) {
        dz4.Destination destination = graph != null ? graph.find(route) : null;
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph);
        }
        Bundle args = destination.match(route);
        return new my4(nextId++, route, destination, args != null ? args : new Bundle());
    }

    /** Navigates to a route; the options lambda (given a NavigationOptions) may pop up to a route and launch single top. */
    public final void navigate(String route, Function1 options) {
        NavigationOptions opts = new NavigationOptions();
        if (options != null) {
            options.invoke(opts);
        }
        my4 entry = entry(route);
        ArrayList<my4> stack = new ArrayList<>(entries());
        if (opts.popUpToRoute != null) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                my4 e = stack.get(i);
                if (e.destination.route.equals(opts.popUpToRoute) || e.route.equals(opts.popUpToRoute)) {
                    int keep = opts.inclusive ? i : i + 1;
                    while (stack.size() > keep) {
                        stack.remove(stack.size() - 1);
                    }
                    break;
                }
            }
        }
        my4 top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (opts.launchSingleTop && top != null && top.destination.route.equals(entry.destination.route)) {
            // The top entry stays (its id keeps its remembered values) with the new route's arguments.
            stack.set(stack.size() - 1, new my4(top.id, entry.route, entry.destination, entry.arguments));
        } else {
            stack.add(entry);
        }
        backStack.setValue(Collections.unmodifiableList(stack));
    }

    /** Opens a tab (CallbackAdapter.openTab), under the name a text collector calls it by. */
    public static void navigate(Router router, Tab tab) {
        CallbackAdapter.openTab(router, tab);
    }

    /** navigate(route) with no options (the defaults form). */
    public static void navigate(Router router, String route) {
        router.navigate(route, null);
    }

    /** Pops the top entry when another is under it; false at the start destination (the caller then leaves). */
    public final boolean navigateUp() {
        List<my4> stack = entries();
        if (stack.size() < 2) {
            return false;
        }
        backStack.setValue(Collections.unmodifiableList(new ArrayList<>(stack.subList(0, stack.size() - 1))));
        return true;
    }

    /** navigateUp under the name the image-translation host calls it by (true when it went back). */
    public final boolean isNavigating() {
        return navigateUp();
    }

    /** Pops the top entry (the start destination too, as NavController does); false when the back stack is empty. */
    public final boolean popBackStack() {
        List<my4> stack = entries();
        if (stack.isEmpty()) {
            return false;
        }
        backStack.setValue(Collections.unmodifiableList(new ArrayList<>(stack.subList(0, stack.size() - 1))));
        return true;
    }

    /** popBackStack under the name the support page's effect calls it by. */
    public final void reset() {
        popBackStack();
    }

    /** Pops the entries above the last one of a route (inclusive: that one too); false when the route is not on the stack. */
    public final boolean popBackStack(String route, boolean inclusive) {
        List<my4> stack = entries();
        for (int i = stack.size() - 1; i >= 0; i--) {
            my4 e = stack.get(i);
            if (e.destination.route.equals(route) || e.route.equals(route)) {
                int keep = inclusive ? i : i + 1;
                backStack.setValue(Collections.unmodifiableList(new ArrayList<>(stack.subList(0, keep))));
                return true;
            }
        }
        return false;
    }

    /** popBackStack(route, inclusive = false) in its defaults form: back to that route's screen. */
    public static boolean logScreen(Router router, String route) {
        return router.popBackStack(route, false);
    }
}
