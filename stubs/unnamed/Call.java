// Stand-in: OkHttp's RealCall under its renamed name: one call of a request on an HttpClient, run on the client's
// dispatcher (enqueue) and cancellable; the callback gets an HttpResponse.
package unnamed;

import java.io.IOException;

import okhttp3.Callback;
import okhttp3.Response;

public final class Call {
    public final okhttp3.Call call;

    public Call(HttpClient client, OutgoingRequest request) {
        this.call = client.client.newCall(request.request);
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
