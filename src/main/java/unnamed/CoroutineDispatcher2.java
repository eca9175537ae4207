/*
 * Base class for dispatchers that act as a context element keyed by DEFAULT_DISPATCHER. get and
 * minusKey accept that key directly, or a DelegatingSource whose identity or delegate matches this
 * element's key. In the second case the source's handler decides by returning the element or null.
 * Subclasses supply dispatchImpl.
 */
package unnamed;

public abstract class CoroutineDispatcher2 extends BaseContextElement implements Job2 {
    public static final DelegatingSource KEY = new DelegatingSource(CoroutineDispatchers.DEFAULT_DISPATCHER, new HistoryDetailRoute(7));

    public CoroutineDispatcher2() {
        super(CoroutineDispatchers.DEFAULT_DISPATCHER);
    }

    @Override
    public final CoroutineCtx minusKey(Source2 key) {
        CoroutineCtx result;
        if (key instanceof DelegatingSource) {
            DelegatingSource typed = (DelegatingSource) key;
            // An unrelated key leaves this context as it is.
            if (this.key != typed && typed.delegate != this.key) return this;
            Job2 element = (Job2) typed.handler.invoke(this);
            // A non-null handler result means this element matches, so removing it leaves the
            // empty context.
            result = element != null ? EmptyContext.INSTANCE : this;
        } else {
            result = CoroutineDispatchers.DEFAULT_DISPATCHER == key ? EmptyContext.INSTANCE : this;
        }
        return result;
    }

    @Override
    public final Job2 get(Source2 key) {
        Job2 element;
        if (key instanceof DelegatingSource) {
            DelegatingSource typed = (DelegatingSource) key;
            if (this.key != typed && typed.delegate != this.key) return null;
            element = (Job2) typed.handler.invoke(this);
        } else {
            // A plain key matches only when it is DEFAULT_DISPATCHER itself.
            element = CoroutineDispatchers.DEFAULT_DISPATCHER == key ? this : null;
        }
        return element;
    }

    public abstract void dispatchImpl(CoroutineCtx context, Runnable block);

    public void dispatchChecked(CoroutineCtx context, Runnable block) {
        DispatchHelpers.dispatchFallback(this, context, block);
    }

    public boolean isDispatchNeeded(CoroutineCtx context) {
        // Unconfined is the only dispatcher that reports no dispatch needed.
        return !(this instanceof Unconfined);
    }

    public CoroutineDispatcher2 limitedParallelism(int i) {
        // A value of i that is not positive is rejected before the LimitedDispatcher wrapper is
        // built.
        BillingJsonParsers.requirePositive(i);
        return new LimitedDispatcher(this, i);
    }

    public String toString() {
        return getClass().getSimpleName() + "@" + DebugStrings.hexIdentity(this);
    }
}
