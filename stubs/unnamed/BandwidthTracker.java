// Stand-in: Media3's DefaultBandwidthMeter under a renamed name: its event dispatcher's listeners (the player's
// analytics among them), which the player's release removes.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthTracker {
    public static final class Dispatcher {
        public final CopyOnWriteArrayList<ListenerHolder> listeners = new CopyOnWriteArrayList<>();
    }

    public final Dispatcher eventDispatcher = new Dispatcher();
}
