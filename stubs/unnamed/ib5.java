// Stand-in for OkHttpClient.Builder under its renamed name: the settings jb5 hands to a real okhttp3.OkHttpClient.
package unnamed;

import java.util.ArrayList;

public final class ib5 {
    /** Application interceptors (okhttp3.Interceptor), in order. */
    public final ArrayList c = new ArrayList();
    /** Network interceptors (okhttp3.Interceptor), in order. */
    public final ArrayList d = new ArrayList();
    public boolean h = true;
    public boolean i = true;
    /** The cookie jar (okhttp3.CookieJar); null keeps no cookies. */
    public Object k;
    /** Connect, read and write timeouts in milliseconds. */
    public int w = 10_000;
    public int x = 10_000;
    public int y = 10_000;
    /** The real client this builder was taken from (jb5.newBuilder), or null. */
    public okhttp3.OkHttpClient base;

    public ib5() {
    }

    public ib5(ib5 other) {
        c.addAll(other.c);
        d.addAll(other.d);
        h = other.h;
        i = other.i;
        k = other.k;
        w = other.w;
        x = other.x;
        y = other.y;
        base = other.base;
    }

    public Object getCookieJar() {
        return k;
    }

    public void setCookieJar(Object cookieJar) {
        k = cookieJar;
    }

    public boolean getFollowRedirects() {
        return h;
    }

    public void setFollowRedirects(boolean follow) {
        h = follow;
    }

    public boolean getFollowSslRedirects() {
        return i;
    }

    public void setFollowSslRedirects(boolean follow) {
        i = follow;
    }

    public ArrayList getNetworkInterceptors() {
        return d;
    }
}
