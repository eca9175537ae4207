// Stand-in: Navigation's NavGraphBuilder under its short name dz4 (RouteBuilder is its other name): the destinations a
// nav host's builder registers, each a route pattern with its composable content, and the graph's start route.
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class dz4 {
    /** A composable destination: a route pattern ("learning/detail/{entryId}") and the content shown for it. */
    public static final class Destination {
        public final String route;
        public final List arguments;
        public final Object content;
        final String[] segments;

        Destination(String route, List arguments, Object content) {
            this.route = route;
            this.arguments = arguments;
            this.content = content;
            this.segments = route.split("/", -1);
        }

        /** The arguments that a route gives this destination, or null when the route is not one of its. */
        Bundle match(String target) {
            String path = target;
            String query = null;
            int q = target.indexOf('?');
            if (q >= 0) {
                path = target.substring(0, q);
                query = target.substring(q + 1);
            }
            String[] parts = path.split("/", -1);
            if (parts.length != segments.length) {
                return null;
            }
            Bundle args = new Bundle();
            for (int i = 0; i < parts.length; i++) {
                String pattern = segments[i];
                if (pattern.length() > 1 && pattern.startsWith("{") && pattern.endsWith("}")) {
                    if (parts[i].isEmpty()) {
                        return null;
                    }
                    args.putString(pattern.substring(1, pattern.length() - 1), Uri.decode(parts[i]));
                } else if (!pattern.equals(parts[i])) {
                    return null;
                }
            }
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        args.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
                    }
                }
            }
            return args;
        }
    }

    public final String startRoute;
    public final ArrayList<Destination> destinations = new ArrayList<>();

    public dz4(String startRoute) {
        this.startRoute = startRoute;
    }

    /** Registers a composable destination (navigation-compose's composable(route, arguments, content)). */
    public final void composable(String route, List arguments, Object content) {
        destinations.add(new Destination(route, arguments, content));
    }

    /** The destination registered under this route pattern, or null. */
    public final Destination pattern(String route) {
        for (Destination d : destinations) {
            if (d.route.equals(route)) {
                return d;
            }
        }
        return null;
    }

    /** The destination whose pattern the route matches; an exact pattern first, as Navigation prefers it. */
    public final Destination find(String route) {
        Destination exact = pattern(route);
        if (exact != null) {
            return exact;
        }
        for (Destination d : destinations) {
            if (d.match(route) != null) {
                return d;
            }
        }
        return null;
    }
}
