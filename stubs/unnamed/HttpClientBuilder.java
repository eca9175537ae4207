// Stand-in: OkHttpClient.Builder under the names UpdatePolicyService sets: cookie jar, proxy, redirects, retry
// on connection failure and the call, connect and read timeouts (milliseconds); HttpClient builds the real client from it.
package unnamed;

public final class HttpClientBuilder {
    /** An okhttp3.CookieJar; null keeps no cookies. */
    public Object cookieJar;
    /** A java.net.Proxy when set (OkHttp's proxy; routeCache is its route database, reset when the proxy changes). */
    public Object dispatcher;
    public Object proxyDispatcher;
    public Object routeCache;
    public boolean followRedirects = true;
    public boolean followSslRedirects = true;
    public boolean retryOnConnectionFailure = true;
    public int requestTimeout;
    public int connectTimeout = 10_000;
    public int readTimeout = 10_000;
}
