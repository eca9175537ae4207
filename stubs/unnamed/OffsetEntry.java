// Stand-in: the Compose runtime's KeyInfo as ValueSupplier2 (the Pending's key map) reads it, under the name
// OffsetEntry: its key (index) and object key (value), beside SpanItem's location and node count.
package unnamed;

public final class OffsetEntry extends SpanItem {
    public final int index;
    public final Object value;

    public OffsetEntry(int index, Object value, int location, int nodes) {
        super(location, nodes);
        this.index = index;
        this.value = value;
    }
}
