// Stand-in: OkHttp's CookieJar.NO_COOKIES under its renamed name.
package unnamed;

import okhttp3.CookieJar;

public final class CookieJars {
    public static final CookieJar NONE = CookieJar.NO_COOKIES;

    private CookieJars() {
    }
}
