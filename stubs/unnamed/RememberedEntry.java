// Stand-in: a remembered value's slot holder (SlotEntry) as a composer makes it, with the anchor it was remembered after
// (-1: none).
package unnamed;

public final class RememberedEntry extends SlotEntry {
    public final int after;

    public RememberedEntry(SlotValue value, int after) {
        super(value);
        this.after = after;
    }
}
