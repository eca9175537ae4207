// Stand-in: Navigation's NavHostController under its short name gz4: the Router (NavController) stand-in, with navigate
// under its short name a.
package unnamed;

import kotlin.jvm.functions.Function1;

public class gz4 extends Router {
    public final void a(String route, Function1 options) {
        navigate(route, options);
    }
}
