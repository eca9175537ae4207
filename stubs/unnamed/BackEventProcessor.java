// Stand-in: AndroidX navigationevent's event processor under its renamed name: the callback whose gesture is under way
// (current, its state, -1 while in progress, and its event), the overlay and normal callbacks (pending, running), and
// update, which has the dispatcher recompute whether any callback is enabled.
package unnamed;

import java.util.ArrayList;

public final class BackEventProcessor {
    public final BackEventDispatcher dispatcher;
    public ManagedTask current;
    public int currentState;
    public Object currentData;
    public final ArrayList<ManagedTask> pending = new ArrayList<>();
    public final ArrayList<ManagedTask> running = new ArrayList<>();

    public BackEventProcessor(BackEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void update() {
        this.dispatcher.updateEnabledCallbacks();
    }
}
