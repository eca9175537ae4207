// Stand-in: the scroll animation's owner in Compose foundation's animated scroll (ContinuationDispatcher kind 4):
// whether it scrolls forward (a backward scroll flips the delta's sign) and the scrolling logic it drives.
package unnamed;

public final class PageLoader {
    public boolean forward = true;
    public PageIndexer indexer;
}
