// Stand-in for OkHttp's Request and Request.Builder as an interceptor reads and rebuilds them: the real okhttp3.Request, its headers (slot0), method (secondary) and URL.
package unnamed;

import okhttp3.Request;

public final class OutgoingRequest {
    public final Request request;
    public final HeaderSet slot0;
    public final String secondary;
    public final RequestUrl url;

    public OutgoingRequest(Request request) {
        this.request = request;
        this.url = new RequestUrl(request.url());
        this.slot0 = new HeaderSet(request.headers());
        this.secondary = request.method();
    }

    public OutgoingRequest(Builder builder) {
        this(builder.builder.build());
    }

    /** The request a RequestBuilder builds (UpdatePolicyService names this class HttpRequest). */
    public OutgoingRequest(RequestBuilder builder) {
        this(builder.build());
    }

    public Builder buildRequestSnapshot() {
        return new Builder(request.newBuilder());
    }

    public static final class Builder {
        public final Request.Builder builder;

        Builder(Request.Builder builder) {
            this.builder = builder;
        }

        /** Sets the header name to value, replacing any value it had. */
        public Builder rememberKey(String name, String value) {
            builder.header(name, value);
            return this;
        }
    }
}
