// Stand-in for Navigation's NavDestination as a back stack rebuild uses it: its route and default arguments, which bind
// adds to an entry's arguments where they lack a value.
package unnamed;

import android.os.Bundle;

public class Destination {
    public final String route;
    public final Bundle defaults;

    public Destination(String route, Bundle defaults) {
        this.route = route;
        this.defaults = defaults;
    }

    public final Bundle bind(Object arguments) {
        Bundle bound = new Bundle(this.defaults);
        if (arguments != null) {
            bound.putAll((Bundle) arguments);
        }
        return bound;
    }
}
