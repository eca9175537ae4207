// Stand-in: Compose foundation's lazy layout item key holder: the item's key and the index it was found at last (so a lookup is skipped while the item does not move).
package unnamed;

public final class MemoKey {
    public final Object key;
    public int lastIndex;

    public MemoKey(Object key, int lastIndex) {
        this.key = key;
        this.lastIndex = lastIndex;
    }
}
