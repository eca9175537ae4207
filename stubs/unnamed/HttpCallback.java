// Stand-in: OkHttp's Callback (the one UpdatePolicyService names Callback): the failure or the response of an enqueued Call.
package unnamed;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, HttpResponse response);
}
