// Stand-in for the scope that a library's timed wait (CoroutineOps.await) waits on: the waiter stays its pending
// handler until a value comes, and is failed when the scope ends.
package unnamed;

public final class Scope {
    public DestroyHandler pending;
}
