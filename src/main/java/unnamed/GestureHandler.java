package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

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

    /** A touch event of the view: handed to the detector, which calls the listener back. */
    public final boolean onTouch(MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }
}
