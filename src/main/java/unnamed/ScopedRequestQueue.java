/*
 * Pairs a ku3 store and an h9 handler with a lock object, a dirty flag and a queue whose initial
 * array has room for 16 QueuedRequest entries.
 */
package unnamed;

public final class ScopedRequestQueue {
    public final ku3 store;
    public final Object lock = new Object();
    public final ObjectArrayList queue = new ObjectArrayList(new QueuedRequest[16]);
    public boolean dirty;
    public final h9 handler;


    public ScopedRequestQueue(ku3 store, h9 handler) {
        this.store = store;
        this.handler = handler;
    }
}
