// Stand-in for OkHttp's Headers under its renamed name: wraps the real okhttp3.Headers.
package unnamed;

import okhttp3.Headers;

public final class HeaderSet {
    public final Headers headers;

    public HeaderSet(Headers headers) {
        this.headers = headers;
    }

    /** The last value of header name, or null. */
    public String get(String name) {
        return headers.get(name);
    }

    /** Every value of header name, in order. */
    public java.util.List<String> values(String name) {
        return headers.values(name);
    }
}
