// Stand-in: Compose's pointer change producer under its renamed name: r turns an input event into the
// changes of each pointer since the last event (Event.Y, by id), remembering the pointers that stay down.
package unnamed;

import android.util.LongSparseArray;

public class ak4 {
    private final LongSparseArray<tq5> previous = new LongSparseArray<>();

    public Event r(wk2 event, ud positionCalculator) {
        xa4 changes = new xa4();
        for (wk2.Pointer pointer : event.pointers) {
            tq5 last = previous.get(pointer.id);
            tq5 change = last == null
                    ? new tq5(pointer.id, pointer.position, pointer.down, pointer.position, false, pointer.type)
                    : new tq5(pointer.id, pointer.position, pointer.down, last.c, last.d, pointer.type);
            changes.put(pointer.id, change);
            if (pointer.down) {
                previous.put(pointer.id, change);
            } else {
                previous.remove(pointer.id);
            }
        }
        return new Event(changes, false);
    }

    /** The changes of one event (Y) and whether their movement is not to be counted as consumed (X). */
    public static final class Event {
        public final xa4 Y;
        public final boolean X;

        public Event(xa4 changes, boolean suppressMovementConsumption) {
            this.Y = changes;
            this.X = suppressMovementConsumption;
        }
    }
}
