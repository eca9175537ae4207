package unnamed;

/**
 * A value taken at one version of its source. Kind 1: a cookie jar's session cookies, serialized,
 * at the jar's version.
 */
public final class CookieSnapshot {
    public final long version;
    public final Object value;
    public final int kind;

    public CookieSnapshot(long version, Object value, int kind) {
        this.version = version;
        this.value = value;
        this.kind = kind;
    }

    /** The serialized cookies (kind 1). */
    public final byte[] getCookies() {
        return (byte[]) this.value;
    }
}
