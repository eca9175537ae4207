package unnamed;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Wraps a platform GestureDetector whose events go to a DetectorListener that holds this handler.
 */
public final class GestureHandler {
    public final GestureCallbacks listener;
    public final GestureDetector detector;
    public int pointerCount;
    public boolean hasMoved;

    public GestureHandler(Context context, GestureCallbacks gestureListener) {
        this.listener = gestureListener;
        // No pointers are down when the handler is created.
        this.pointerCount = 0;
        this.detector = new GestureDetector(context, new DetectorListener(this));
    }
}
