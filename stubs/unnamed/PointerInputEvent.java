// Stand-in: Compose UI's PointerInputEvent under that name (the file named it MultiHolder, the saved state registry):
// the Android MotionEvent a pointer event came from, and its pointers' data (PointerEventData, none unless given).
package unnamed;

import android.view.MotionEvent;
import java.util.Collections;
import java.util.List;

public final class PointerInputEvent {
    public final MotionEvent motionEvent;
    public final List<?> pointers;

    public PointerInputEvent(MotionEvent motionEvent) {
        this(Collections.emptyList(), motionEvent);
    }

    public PointerInputEvent(List<?> pointers, MotionEvent motionEvent) {
        this.pointers = pointers;
        this.motionEvent = motionEvent;
    }
}
