/*
 * Collects interaction events into a list and mirrors whether that list is non-empty into a state
 * holder. The mode picks which event types open and close an entry; the list and the state are
 * shared with whoever supplied them.
 */
package unnamed;

import java.util.ArrayList;

public final class ListEmptyTracker implements HandleCollector {
    public final int mode;
    public final ArrayList items;
    public final ModifierHolder nonEmptyState;

    public ListEmptyTracker(ArrayList arrayList, ModifierHolder mutableState, int i) {
        this.mode = i;
        this.items = arrayList;
        this.nonEmptyState = mutableState;
    }

    // Keeps the started interactions in the list and reports whether any is still active.
    @Override
    public final Object emit(Object value, ContinuationHandle continuation) {
        int mode = this.mode;
        VoidResult done = VoidResult.INSTANCE;
        ModifierHolder state = this.nonEmptyState;
        ArrayList list = this.items;
        // Mode 0 pairs start and stop events; any other mode adds NanosHolder events and removes
        // them when one of the two wrapper types names them as its source.
        switch (mode) {
            case 0: {
                InteractionEvent event = (InteractionEvent) value;
                if (event instanceof StartEvent) {
                    list.add(event);
                } else if (event instanceof StopEvent) {
                    // Removes the start event that the stop points to, by equals and first match
                    // only; a stop whose start is absent leaves the list unchanged.
                    list.remove(((StopEvent) event).start);
                }
                // The state is written after every event, even when the list did not change.
                state.setValue(!list.isEmpty());
                return done;
            }
            default: {
                InteractionEvent event = (InteractionEvent) value;
                // Event types not listed here change nothing in the list, but the state is still
                // rewritten.
                if (event instanceof NanosHolder) {
                    list.add(event);
                } else if (event instanceof WrapperA) {
                    list.remove(((WrapperA) event).source);
                } else if (event instanceof WrapperB) {
                    list.remove(((WrapperB) event).source);
                }
                state.setValue(!list.isEmpty());
                return done;
            }
        }
    }
}
