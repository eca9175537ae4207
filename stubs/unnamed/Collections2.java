// Stand-in: a renamed grab bag of Kotlin's collectionSizeOrDefault and OkHttp's Cookie.parse (as CookieEntry).
package unnamed;

public final class Collections2 {
    private Collections2() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return CollectionUtils.collectionSizeOrDefault(iterable, fallback);
    }

    public static CookieEntry parseCookie(HttpRequestUrl url, String setCookie) {
        return CookieEntry.parse(url, setCookie);
    }
}
