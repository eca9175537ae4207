// Stand-in: Navigation's NavHostController under its short name gz4: the Router (NavController) stand-in, with navigate
// under its short name a; b the controller's implementation (the stand-in is its own), s its navigators, z its current
// entry as a flow.
package unnamed;

import kotlin.jvm.functions.Function1;

public class gz4 extends Router {
    public final gz4 b = this;
    public final NavigatorProvider s = new NavigatorProvider();
    public final kotlinx.coroutines.flow.Flow<Object> z = NavigationStandInsKt.currentEntryFlow(this);

    public final void a(String route, Function1 options) {
        navigate(route, options);
    }
}
