// Stand-in: OkHttp's Dispatcher (the executor running a client's calls), over the real okhttp3.Dispatcher; finish is its
// finished(AsyncCall) as AsyncCallTask calls it: the call no longer counts against its host.
package unnamed;

import okhttp3.Dispatcher;

public final class CallDispatcher {
    public final Dispatcher dispatcher;

    CallDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void cancelAll() {
        dispatcher.cancelAll();
    }

    public java.util.concurrent.ExecutorService executorService() {
        return dispatcher.executorService();
    }

    public static void finish(CallDispatcher dispatcher, Object calls, Object call, AsyncCallTask task, int defaults) {
        task.callCount.decrementAndGet();
    }
}
