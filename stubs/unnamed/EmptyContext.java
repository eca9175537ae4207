// Stand-in: kotlin.coroutines' EmptyCoroutineContext under its renamed name (the renamed context copy's empty context).
package unnamed;

import java.io.Serializable;

/**
 * Unlike Kotlin's EmptyCoroutineContext, hashCode isn't 0 and deserializing gives a new instance,
 * not INSTANCE.
 */
public final class EmptyContext implements CoroutineCtx, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }

    @Override
    public Object fold(SuspendFunction operation, Object initial) {
        return initial;
    }

    @Override
    public Job2 get(Source2 key) {
        return null;
    }

    @Override
    public CoroutineCtx minusKey(Source2 key) {
        return this;
    }

    @Override
    public CoroutineCtx plus(CoroutineCtx context) {
        return context;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
