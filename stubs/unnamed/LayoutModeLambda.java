// Stand-in: the direct-translation host's transitions by motion mode (fn3: normal or reduced), kinds 3 to 6 its enter,
// exit, pop enter and pop exit, which the first commit lacks. NavHosts runs no transitions, so nothing calls them: each
// gives no transition.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutModeLambda implements Function1<Object, Object> {
    public final int kind;
    public final fn3 mode;

    public LayoutModeLambda(int kind, fn3 mode) {
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope) {
        return kind == 3 || kind == 5 ? EnterAnimation.NONE : ExitAnimation.NONE;
    }
}
