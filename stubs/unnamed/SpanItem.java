// Stand-in: the Compose runtime's KeyInfo (a group of the slot table that a recomposition may move) as OffsetIndex (the
// runtime's Pending) reads it, under the name SpanItem: its location (key) and node count (size); OffsetEntry is the
// same with its key and object key.
package unnamed;

public class SpanItem {
    public final int key;
    public final int size;

    public SpanItem(int key, int size) {
        this.key = key;
        this.size = size;
    }
}
