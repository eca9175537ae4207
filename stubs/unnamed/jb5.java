// Stand-in for OkHttpClient under its renamed name: builds a real okhttp3.OkHttpClient from ib5, with this machine's host settings (server.HostSettings).
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.ConnectionPool;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.HostSettings;

public final class jb5 {
    public final ib5 builder;
    public final OkHttpClient client;

    public jb5(ib5 builder) {
        this.builder = builder;
        // A builder taken from another client shares that client's dispatcher and connections.
        OkHttpClient.Builder real = builder.base != null ? builder.base.newBuilder() : new OkHttpClient.Builder();
        real.interceptors().clear();
        real.networkInterceptors().clear();
        for (Object interceptor : builder.c) {
            real.addInterceptor((Interceptor) interceptor);
        }
        for (Object interceptor : builder.d) {
            real.addNetworkInterceptor((Interceptor) interceptor);
        }
        real.followRedirects(builder.h);
        real.followSslRedirects(builder.i);
        real.cookieJar(builder.k != null ? (CookieJar) builder.k : CookieJar.NO_COOKIES);
        real.connectTimeout(builder.w, TimeUnit.MILLISECONDS);
        real.readTimeout(builder.x, TimeUnit.MILLISECONDS);
        real.writeTimeout(builder.y, TimeUnit.MILLISECONDS);
        if (builder.base == null) {
            HostSettings.apply(real);
        }
        this.client = real.build();
    }

    public ib5 newBuilder() {
        ib5 copy = new ib5(builder);
        copy.base = client;
        return copy;
    }

    public Call newCall(Request request) {
        return client.newCall(request);
    }

    /** The executor that runs the calls; shutting it down stops new calls. */
    public ExecutorService getDispatcher() {
        return client.dispatcher().executorService();
    }

    public ConnectionPool getConnectionPool() {
        return client.connectionPool();
    }
}
