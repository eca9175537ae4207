// Stand-in: OkHttp's Request.Builder under the name UpdatePolicyService and AssetStore's request role give
// it: its url, method, headers, body and tags, building a real okhttp3.Request.
package unnamed;

import java.util.Collections;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class RequestBuilder {
    public HttpRequestUrl url;
    public String method = "GET";
    public Headers.Builder headers = new Headers.Builder();
    public RequestBody body;
    public Map<Class<?>, Object> tags = Collections.emptyMap();

    /** The int is the decompiled default-arguments mask; the builder starts empty either way. */
    public RequestBuilder(int unused) {
    }

    /** The boolean is a decompiled marker argument; the builder starts empty. */
    public RequestBuilder(boolean unused) {
    }

    public RequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public RequestBuilder method(String method, Object body) {
        this.method = method;
        this.body = (RequestBody) body;
        return this;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Request build() {
        Request.Builder builder = new Request.Builder().url(url.url).headers(headers.build()).method(method, body);
        for (Map.Entry<Class<?>, Object> tag : tags.entrySet()) {
            builder.tag((Class) tag.getKey(), tag.getValue());
        }
        return builder.build();
    }
}
