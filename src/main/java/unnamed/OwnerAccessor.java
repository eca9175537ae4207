/*
 * Reads the current value from a Service2 owner by casting its slot0 to SlotEntry, passing the
 * entry and then its value to vd5.c before returning the value.
 */
package unnamed;

public final class OwnerAccessor {
    public final Service2 owner;
    public final OwnerAccessor self;

    public OwnerAccessor(Service2 owner) {
        this.self = this;
        this.owner = owner;
    }

    public final SlotValue getCurrentValue() {
        SlotEntry entry = (SlotEntry) this.owner.slot0;
        vd5.c(entry);
        SlotValue value = entry.current();
        vd5.c(value);
        return value;
    }
}
