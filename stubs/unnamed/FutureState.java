// Stand-in: Guava's AbstractFuture as UpdaterSet's field updaters write it: its value, listeners and waiters.
package unnamed;

public class FutureState {
    public volatile Object value;
    public volatile FutureListener status;
    public volatile Waiter head;
}
