/*
 * Helpers for HTTP responses. One decides from the request method, status code and framing headers
 * whether a response may carry a body. The other parses every Set-Cookie header and hands the
 * parsed cookies to a cookie storage.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public abstract class HttpResponseUtil {
    static {
        ByteSequences defaults = ByteSequences.DEFAULT;
        ByteSequences.encodeUtf8("\"\\");
        ByteSequences.encodeUtf8("\t ,=");
    }

    /**
     * HEAD responses never have a body. Codes 100–199, 204 and 304 count as bodiless only when the
     * content length is -1 and Transfer-Encoding is not chunked, so a chunked 304 returns true;
     * all other codes return true.
     */
    public static final boolean hasBody(HttpResponse response) {
        if (Equality.equalsNullSafe((String) response.request.secondary, "HEAD")) {
            return false;
        }
        int code = response.code;
        if ((code >= 100 && code < 200 || code == 204 || code == 304) && HeaderUtil.contentLength(response) == -1L) {
            String transferEncoding = response.headers.get("Transfer-Encoding");
            if (!"chunked".equalsIgnoreCase(transferEncoding)) {
                return false;
            }
        }
        return true;
    }

    public static final void parseSetCookies(CookieStorage cookieJar, HttpRequestUrl httpRequestUrl, HeaderSet headers) {
        cookieJar.getClass();
        httpRequestUrl.getClass();
        headers.getClass();
        // The NONE jar skips parsing. Headers that do not parse are dropped, and saveFromResponse
        // is called only when at least one cookie parsed.
        if (cookieJar != CookieJars.NONE) {
            Pattern pattern = CookieEntry.PATTERN;
            List<String> values = headers.values("Set-Cookie");
            int size = values.size();
            ArrayList arrayList = null;
            for (int i = 0; i < size; i++) {
                CookieEntry cookie = Collections2.parseCookie(httpRequestUrl, values.get(i));
                if (cookie != null) {
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                    }
                    arrayList.add(cookie);
                }
            }
            List unmodifiableList = arrayList == null ? null : Collections.unmodifiableList(arrayList);
            if (unmodifiableList == null) {
                unmodifiableList = EmptyLists.EMPTY;
            }
            if (!unmodifiableList.isEmpty()) {
                cookieJar.saveFromResponse(httpRequestUrl, unmodifiableList);
            }
        }
    }
}
