// Stand-in for OkHttp's Cookie under its renamed name: wraps a real okhttp3.Cookie.
package unnamed;

import okhttp3.Cookie;

public final class CookieEntry {
    /** The time of day in a cookie's Expires date (hh:mm:ss), as the parse reads it. */
    public static final java.util.regex.Pattern PATTERN = java.util.regex.Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    public final Cookie cookie;
    public final String name;
    public final String value;
    public final String domain;
    public final String path;
    public final long expiresAt;

    public CookieEntry(Cookie cookie) {
        this.cookie = cookie;
        this.name = cookie.name();
        this.value = cookie.value();
        this.domain = cookie.domain();
        this.path = cookie.path();
        this.expiresAt = cookie.expiresAt();
    }

    /** A Set-Cookie value as received from url, or null when it is not a valid cookie for url. */
    public static CookieEntry parse(HttpRequestUrl url, String setCookie) {
        Cookie cookie = Cookie.parse(url.url, setCookie);
        return cookie != null ? new CookieEntry(cookie) : null;
    }

    /** Whether this cookie is sent with a request to url. */
    public final boolean matches(HttpRequestUrl url) {
        return cookie.matches(url.url);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CookieEntry && ((CookieEntry) other).cookie.equals(cookie);
    }

    @Override
    public int hashCode() {
        return cookie.hashCode();
    }

    /** The cookie as a Set-Cookie value. */
    @Override
    public String toString() {
        return cookie.toString();
    }
}
