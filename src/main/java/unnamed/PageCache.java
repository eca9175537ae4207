package unnamed;

/**
 * The statement cache a DAO builds for itself; kind picks what it caches. Its holders read nothing
 * from it yet.
 */
public final class PageCache {
    public final int kind;

    public PageCache(int kind) {
        this.kind = kind;
    }
}
