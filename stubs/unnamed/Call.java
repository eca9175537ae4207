// Stand-in: OkHttp's RealCall under its renamed name: one call of a request on an HttpClient, run on the client's
// dispatcher (enqueue) or on the caller's thread (getResponseWithInterceptorChain, as AsyncCallTask runs it, within its
// call timeout) and cancellable; the callback gets an HttpResponse.
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.AsyncTimeout;

import okhttp3.Callback;
import okhttp3.Response;

public final class Call {
    public final okhttp3.Call call;
    public final HttpClient client;
    public final OutgoingRequest originalRequest;
    public final AsyncTimeout timeout;

    public Call(HttpClient client, OutgoingRequest request) {
        this.call = client.client.newCall(request.request);
        this.client = client;
        this.originalRequest = request;
        this.timeout = new AsyncTimeout() {
            @Override
            protected void timedOut() {
                cancel();
            }
        };
        this.timeout.timeout(client.client.callTimeoutMillis(), TimeUnit.MILLISECONDS);
    }

    /** Runs the call on this thread; the timeout entered before it ends with it. */
    public HttpResponse getResponseWithInterceptorChain() throws IOException {
        try {
            return new HttpResponse(call.execute());
        } finally {
            timeout.exit();
        }
    }

    /** The call as a log line names it: canceled or not, and its redacted URL. */
    public static String toLoggableString(Call call) {
        return (call.call.isCanceled() ? "canceled " : "") + "call to " + call.originalRequest.url.redact();
    }

    public void enqueue(final HttpCallback callback) {
        final Call self = this;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                callback.onFailure(self, e);
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) {
                try (Response closing = response) {
                    callback.onResponse(self, new HttpResponse(closing));
                }
            }
        });
    }

    public void cancel() {
        call.cancel();
    }
}
