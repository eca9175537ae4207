// Stand-in: the platform gesture listener that GestureHandler gives its GestureDetector, under a renamed name: it holds
// the handler; as nothing in the tree names what a gesture does, it takes the platform's defaults for every event.
package unnamed;

import android.view.GestureDetector;

public final class DetectorListener extends GestureDetector.SimpleOnGestureListener {
    public final GestureHandler handler;

    public DetectorListener(GestureHandler handler) {
        this.handler = handler;
    }
}
