// Stand-in: kotlinx.coroutines' FlowCoroutine (the scope of flowScope) under its short name ga2: the caller's
// continuation and its context; zh5.k runs a block in it.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ga2 {
    public final i71 uCont;
    public final CoroutineContext context;

    public ga2(i71 uCont, CoroutineContext context) {
        this.uCont = uCont;
        this.context = context;
    }
}
