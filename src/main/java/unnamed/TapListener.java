package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Holds a TapTarget and overrides only the double tap callback.
 */
public final class TapListener extends GestureDetector.SimpleOnGestureListener {

    public final TapTarget target;

    public TapListener(TapTarget to) {
        super();
        this.target = to;
    }

    // Consumes double taps; the tap position is read but not used.
    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        // A null event throws NullPointerException here.
        e.getClass();
        e.getX();
        e.getY();
        return true;
    }

}
