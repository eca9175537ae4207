// Stand-in: OkHttpClient under the name UpdatePolicyService gives it: a real okhttp3.OkHttpClient built from an
// HttpClientBuilder with this machine's host settings (server.HostSettings), its call dispatcher and connection pool.
package unnamed;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import server.HostSettings;

/**
 * Builds a real OkHttpClient from only the builder's cookie jar, java.net.Proxy, redirect, retry
 * and timeout fields; routeCache goes unread, unlike OkHttp, whose builder passes every setting.
 */
public final class HttpClient {
    public final OkHttpClient client;
    public final CallDispatcher callDispatcher;
    public final ConnectionPool connectionPool;

    public HttpClient(HttpClientBuilder builder) {
        OkHttpClient.Builder real = new OkHttpClient.Builder();
        real.cookieJar(builder.cookieJar != null ? (CookieJar) builder.cookieJar : CookieJar.NO_COOKIES);
        Object proxy = builder.proxyDispatcher != null ? builder.proxyDispatcher : builder.dispatcher;
        if (proxy instanceof Proxy) {
            real.proxy((Proxy) proxy);
        }
        real.followRedirects(builder.followRedirects);
        real.followSslRedirects(builder.followSslRedirects);
        real.retryOnConnectionFailure(builder.retryOnConnectionFailure);
        real.callTimeout(builder.requestTimeout, TimeUnit.MILLISECONDS);
        real.connectTimeout(builder.connectTimeout, TimeUnit.MILLISECONDS);
        real.readTimeout(builder.readTimeout, TimeUnit.MILLISECONDS);
        HostSettings.apply(real);
        this.client = real.build();
        this.callDispatcher = new CallDispatcher(client.dispatcher());
        this.connectionPool = client.connectionPool();
    }
}
