// Stand-in: kotlinx.coroutines' UndispatchedCoroutine (internal there) under a renamed name, over the real one: y0 is
// clearThreadContext.
package unnamed;

import kotlinx.coroutines.UndispatchedCoroutine;

public final class tl7 {
    private final UndispatchedCoroutine<?> coroutine;

    tl7(UndispatchedCoroutine<?> coroutine) {
        this.coroutine = coroutine;
    }

    public boolean y0() {
        return coroutine.clearThreadContext();
    }
}
