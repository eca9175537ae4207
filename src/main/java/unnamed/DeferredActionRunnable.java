/*
 * Runs a queued session command. If the dispatcher's store no longer allows the target at this
 * priority, the request fails with ResultWrapper(-4). Otherwise the target is attached to the
 * request and the callback's completion is queued on the store.
 */
package unnamed;

public final class DeferredActionRunnable implements Runnable {
    public final Operand dispatcher;
    public final Context3 target;
    public final int priority;
    public final SessionRequest request;
    public final int code;
    public final SessionTaskCallback callback;

    public DeferredActionRunnable(Operand dispatcher, Context3 target, int priority, SessionRequest request, int code, SessionTaskCallback callback) {
        this.dispatcher = dispatcher;
        this.target = target;
        this.priority = priority;
        this.request = request;
        this.code = code;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ControllerCommands store = dispatcher.store;
        boolean available = store.isCommandAvailable(target, priority);
        SessionRequest request = this.request;
        int code = this.code;
        if (!available) {
            Operand.fail(request, target, code, new ResultWrapper(-4));
            return;
        }
        RequestSession session = request.session;
        request.attach(target);
        // Throws NullPointerException if the request has no session, after attach has already run.
        session.getClass();
        SessionTaskCallback callback = this.callback;
        // Priority 27 completes right away and only enqueues a cancel signal
        if (priority == 27) {
            callback.complete(request, target, code);
            store.enqueue(target, priority, new DoneTask());
            return;
        }
        // Other priorities defer completion: the lambda captures request, target and code, and
        // runs when the store executes it.
        store.enqueue(target, priority, () -> callback.complete(request, target, code));
    }
}
