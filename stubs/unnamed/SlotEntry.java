// Stand-in: the Compose runtime's RememberObserverHolder (a remembered value as the slot table holds it) under the name
// SlotEntry: the value remembered.
package unnamed;

public class SlotEntry {
    public final SlotValue value;

    public SlotEntry(SlotValue value) {
        this.value = value;
    }

    /** The value held (OwnerAccessor reads it so). */
    public SlotValue current() {
        return value;
    }
}
