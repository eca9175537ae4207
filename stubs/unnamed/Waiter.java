// Stand-in: Guava's AbstractFuture.Waiter (a thread waiting on a future, and the next waiter) as UpdaterSet's field
// updaters write it.
package unnamed;

public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
