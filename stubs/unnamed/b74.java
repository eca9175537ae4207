// Stand-in: a linked map's entry list under its short name (Gson's LinkedTreeMap, as its iterator NodeIterator3 walks
// it): the header Z of the circular list of entries (a74) in insertion order, the modification count h0, and c, which
// takes an entry out.
package unnamed;

public final class b74 {
    public final a74 Z = new a74(null);
    public int h0;

    /** removeInternal: the entry leaves the list when unlink is set; either way the map counts a change. */
    public final void c(a74 entry, boolean unlink) {
        if (unlink) {
            entry.prev.g0 = entry.g0;
            entry.g0.prev = entry.prev;
            entry.g0 = null;
            entry.prev = null;
        }
        h0++;
    }
}
