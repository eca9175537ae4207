// Stand-in: the Compose runtime's GroupInfo under the name SpanEntry: a pending group's index, node offset and node
// count, the last two moved as groups before it change size.
package unnamed;

public final class SpanEntry {
    public final int index;
    public int offset;
    public int size;

    public SpanEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
