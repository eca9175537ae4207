// Stand-in: OkHttp's header helpers under the name HeaderUtil: a response's Content-Length, -1 when it has none.
package unnamed;

public final class HeaderUtil {
    private HeaderUtil() {
    }

    public static long contentLength(HttpResponse response) {
        String value = response.headers.get("Content-Length");
        if (value == null) {
            return -1L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }
}
