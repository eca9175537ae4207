// Stand-in: Guava's AbstractFuture.AtomicHelper (the atomic writes of a future's waiters, listeners and value), the base
// UpdaterSet (its SafeAtomicHelper, over field updaters) fills in. The first commit gave UpdaterSet's base the name
// AbstractQueuedSync, which the tree gives unlike classes too.
package unnamed;

public abstract class FutureAtomicHelper {
    public abstract void setNext(Waiter node, Waiter next);

    public abstract void setThread(Waiter node, Thread thread);

    public abstract boolean casStatus(FutureState future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);

    public abstract boolean casHead(FutureState future, Waiter expect, Waiter update);
}
