// Stand-in: Navigation's NavBackStackEntry under its short name my4 (what a destination's content is given): one entry of
// a Router's back stack, the route it was reached by, its destination and the arguments taken from the route.
package unnamed;

import android.os.Bundle;

public class my4 implements ws7 {
    /** Distinct for each entry, so each keeps its own remembered values while it shows. */
    public final int id;
    /** The route as navigated to ("history/detail/42"). */
    public final String route;
    public final dz4.Destination destination;
    /** The route's placeholders filled ({entryId} of "learning/detail/{entryId}"), as strings unless typed. */
    public final Bundle arguments;
    /** The entry's destination as a Navigation destination (Y) and its other value (i0), as ActionMapper reads them; the Router sets neither. */
    public az4 Y;
    public Object i0;
    /** Its lifecycle (k0.k, resumed while it shows) and its view model store, as the dialog host's owner of both; k0.f() its arguments. */
    public final Impl k0 = new Impl();
    private final vs7 store = new vs7();

    public final class Impl {
        public final z54 k = new z54();

        public Bundle f() {
            return arguments;
        }

        public Bundle getArguments() {
            return arguments;
        }
    }

    /** Its saved state, whose arguments the history detail route reads (LegalComposableLambda case 3). */
    public final Impl savedState = k0;

    @Override
    public vs7 f() {
        return store;
    }

    public my4() {
        this(0, null, null, new Bundle());
    }

    public my4(int id, String route, dz4.Destination destination, Bundle arguments) {
        this.id = id;
        this.route = route;
        this.destination = destination;
        this.arguments = arguments;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        return "NavBackStackEntry(" + route + ")";
    }
}
