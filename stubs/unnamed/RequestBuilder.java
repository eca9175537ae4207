// Stand-in: OkHttp's Request.Builder under the name UpdatePolicyService (mq.kt) gives it: url, headers and method,
// building a real okhttp3.Request.
package unnamed;

import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestBuilder {
    public final Request.Builder builder = new Request.Builder();
    public HttpRequestUrl url;

    /** The int is the decompiled default-arguments mask; the builder starts empty either way. */
    public RequestBuilder(int unused) {
    }

    public RequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public RequestBuilder method(String method, Object body) {
        builder.method(method, (RequestBody) body);
        return this;
    }

    public Request build() {
        return builder.url(url.url).build();
    }
}
