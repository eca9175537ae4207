/*
 * Runs one HTTP call on a worker thread and reports the outcome to a callback. While it runs, the
 * thread is renamed after the call's redacted request URL and the call's timeout is started. The
 * response comes from the call's interceptor chain. The task then passes itself to the
 * dispatcher's finish method on every path, and the thread's old name is restored.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class AsyncCallTask implements Runnable {
    public final Call call;
    public final HttpCallback callback;
    public volatile AtomicInteger callCount;

    public AsyncCallTask(Call call, HttpCallback responseCallback) {
        this.call = call;
        this.callback = responseCallback;
        this.callCount = new AtomicInteger(0);
    }

    @Override
    public final void run() {
        Call currentCall = this.call;

        String format = "OkHttp ".concat(((RequestUrl) currentCall.originalRequest.url).redact());
        Thread currentThread = Thread.currentThread();
        String oldName = currentThread.getName();
        currentThread.setName(format);

        try {
            currentCall.timeout.enter();

            IOException e;
            // Set just before onResponse, so an IOException thrown by the callback itself is
            // logged instead of being reported a second time through onFailure.
            boolean success = false;
            try {
                try {
                    HttpResponse response = currentCall.getResponseWithInterceptorChain();
                    success = true;
                    this.callback.onResponse(currentCall, response);
                } catch (IOException e2) {
                    e = e2;
                    if (success) {
                        HttpPlatform platform = HttpPlatform.current;
                        String str = "Callback failure for " + Call.toLoggableString(currentCall);
                        platform.log(4, str, e);
                    } else {
                        this.callback.onFailure(currentCall, e);
                    }
                } catch (Throwable th2) {
                    // Any other throwable cancels the call, and if no response was delivered the
                    // callback still gets onFailure with an IOException wrapping the cause.
                    currentCall.cancel();
                    if (!success) {
                        e = new IOException("canceled due to " + th2);
                        e.initCause(th2);
                        this.callback.onFailure(currentCall, e);
                    }
                    // An InterruptedException is not rethrown but the thread's interrupt flag is
                    // set again; every other throwable propagates after both finally blocks run.
                    if (!(th2 instanceof InterruptedException)) {
                        throw th2;
                    }
                    Thread.currentThread().interrupt();
                }
            } finally {
                // hand the call back to the dispatcher on every path
                CallDispatcher.finish(currentCall.client.callDispatcher, null, null, this, 3);
            }
        } finally {
            currentThread.setName(oldName);
        }
    }
}
