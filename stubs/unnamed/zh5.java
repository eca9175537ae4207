// Stand-in: kotlinx.coroutines' startUndispatchedOrReturn under the short name zh5 (k): the block run at once in a
// child scope of the coroutine's (ga2) caller, handed on to kotlinx's coroutineScope; COROUTINE_SUSPENDED while it
// waits.
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

public final class zh5 {
    private zh5() {
    }

    public static Object k(ga2 coroutine, boolean undispatched, Object receiver, zh2 block) {
        return CoroutineScopeKt.coroutineScope((scope, continuation) -> block.u(scope, continuation), coroutine.uCont);
    }
}
