// Stand-in for OkHttp's CookieJar under its renamed name: a real okhttp3.CookieJar whose methods take the renamed HttpRequestUrl and CookieEntry.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public interface CookieStorage extends CookieJar {
    void saveFromResponse(HttpRequestUrl url, List cookies);

    List getCookiesFor(HttpRequestUrl url);

    @Override
    default void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        ArrayList entries = new ArrayList();
        for (Cookie cookie : cookies) {
            entries.add(new CookieEntry(cookie));
        }
        saveFromResponse(new HttpRequestUrl(url), entries);
    }

    @Override
    default List<Cookie> loadForRequest(HttpUrl url) {
        ArrayList<Cookie> cookies = new ArrayList<>();
        for (Object entry : getCookiesFor(new HttpRequestUrl(url))) {
            cookies.add(((CookieEntry) entry).cookie);
        }
        return cookies;
    }
}
