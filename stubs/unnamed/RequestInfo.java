// Stand-in: Media3's MediaItem.RequestMetadata under a renamed name (EMPTY: no request metadata).
package unnamed;

public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
