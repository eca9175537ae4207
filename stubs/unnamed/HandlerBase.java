// Stand-in: kotlinx.coroutines' scope coroutine under its renamed name, whose shouldHandle answers whether a child's
// failure cancels it (kotlinx's childCancelled); hands on to the real ScopeCoroutine.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class HandlerBase extends ScopeCoroutine<Object> {
    public HandlerBase(Continuation continuation, CoroutineContext context) {
        super(context, continuation);
    }

    public abstract boolean shouldHandle(Throwable error);

    @Override
    public boolean childCancelled(Throwable cause) {
        return shouldHandle(cause);
    }
}
