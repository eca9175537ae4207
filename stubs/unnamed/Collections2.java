// Stand-in: a renamed grab bag of Kotlin's collectionSizeOrDefault, listOf and AutoCloseable.closeFinally, toImmutableList, and OkHttp's
// Cookie.parse (as CookieEntry).
package unnamed;

public final class Collections2 {
    private Collections2() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return CollectionUtils.collectionSizeOrDefault(iterable, fallback);
    }

    /** collectionSizeOrDefault under its other renamed name. */
    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return CollectionUtils.collectionSizeOrDefault(iterable, fallback);
    }

    /** Kotlin's Collection.indices: 0 to size - 1. */
    public static Iterable indices(java.util.Collection collection) {
        return kotlin.collections.CollectionsKt.getIndices(collection);
    }

    /** Kotlin's listOf(vararg elements): a fixed-size list over them. */
    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** Kotlin's AutoCloseable.closeFinally (the end of `use`): closes, adding a close failure to the first one. */
    public static void closeAutoCloseable(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }

    /** kotlinx.collections.immutable's toImmutableList: a list that can't be changed, of the elements. */
    public static java.util.List toImmutableList(java.util.List elements) {
        return java.util.Collections.unmodifiableList(new java.util.ArrayList(elements));
    }

    public static CookieEntry parseCookie(HttpRequestUrl url, String setCookie) {
        return CookieEntry.parse(url, setCookie);
    }
    /** TierOptionContent kind 2's composable: no file holds its body. */
    public static void render(ItemList items, boolean flag, Action primary, Action secondary, Composer composer, int changed) {
        throw new IllegalStateException("Collections2.render is not in the build");
    }
}
