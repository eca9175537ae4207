// Stand-in: OkHttp's HttpUrl under the name RequestUrl, over the real okhttp3.HttpUrl.
package unnamed;

import okhttp3.HttpUrl;

public final class RequestUrl {
    public final HttpUrl url;

    public RequestUrl(HttpUrl url) {
        this.url = url;
    }

    /** The URL with its user, password, path and query left out, for logs. */
    public String redact() {
        return url.redact();
    }
}
