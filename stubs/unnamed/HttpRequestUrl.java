// Stand-in for OkHttp's HttpUrl under its renamed name: wraps the real okhttp3.HttpUrl.
package unnamed;

import java.util.ArrayList;

import okhttp3.HttpUrl;

public final class HttpRequestUrl {
    public final HttpUrl url;
    /** The path segments; a URL ending in '/' ends with an empty segment. */
    public final ArrayList f;

    public HttpRequestUrl(HttpUrl url) {
        this.url = url;
        this.f = new ArrayList(url.pathSegments());
    }

    public static HttpRequestUrl parse(String url) {
        return new HttpRequestUrl(HttpUrl.get(url));
    }

    /** The URL that link names relative to this one; null when it can't be formed. */
    public HttpRequestUrl resolve(String link) {
        HttpUrl resolved = url.resolve(link);
        return resolved != null ? new HttpRequestUrl(resolved) : null;
    }

    public Builder newBuilder() {
        return new Builder(url.newBuilder());
    }

    public String host() {
        return url.host();
    }

    public boolean isHttps() {
        return url.isHttps();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HttpRequestUrl && ((HttpRequestUrl) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }

    public static final class Builder {
        public final HttpUrl.Builder builder;

        Builder(HttpUrl.Builder builder) {
            this.builder = builder;
        }

        public Builder addQueryParameter(String name, String value) {
            builder.addQueryParameter(name, value);
            return this;
        }

        public HttpRequestUrl build() {
            return new HttpRequestUrl(builder.build());
        }
    }
}
