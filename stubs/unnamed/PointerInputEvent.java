// Stand-in: Compose UI's PointerInputEvent under that name (the file named it MultiHolder, the saved state registry):
// the Android MotionEvent a pointer event came from.
package unnamed;

import android.view.MotionEvent;

public final class PointerInputEvent {
    public final MotionEvent motionEvent;

    public PointerInputEvent(MotionEvent motionEvent) {
        this.motionEvent = motionEvent;
    }
}
