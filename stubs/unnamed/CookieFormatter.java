// Stand-in for OkHttp's cookie formatting under its renamed name: a cookie as its Set-Cookie value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CookieFormatter implements Function1 {
    public static final CookieFormatter INSTANCE = new CookieFormatter();

    @Override
    public Object invoke(Object cookie) {
        return ((CookieEntry) cookie).toString();
    }
}
