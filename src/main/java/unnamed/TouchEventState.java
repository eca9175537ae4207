/*
 * Captures the pointer list for one pointer event. When a source event is present, it also records
 * the event's classification, button state and meta state, and derives actionType as a small
 * integer code. With a MotionEvent, the code comes from the masked action, refined by the
 * two-finger-swipe and pinch classifications on API 34 and later. Without one, the code is
 * inferred from the pointers' down and up changes. currentEvent is re-read for each field, and the
 * fields fall back to 0 when no event is present.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class TouchEventState {
    public final List pointers;
    public final InternalPointerEvent source;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    public int actionType;

    public TouchEventState(List pointers, InternalPointerEvent source) {
        this.pointers = pointers;
        this.source = source;
        int sdk = Build.VERSION.SDK_INT;
        MotionEvent classifiedEvent;
        // getClassification exists only from API 29, so older devices and a null event both store
        // 0.
        if (sdk >= 29 && (classifiedEvent = currentEvent()) != null) {
            this.classification = classifiedEvent.getClassification();
        } else {
            this.classification = 0;
        }
        MotionEvent currentEvent = currentEvent();
        this.buttonState = currentEvent == null ? 0 : currentEvent.getButtonState();
        MotionEvent currentEvent2 = currentEvent();
        this.metaState = currentEvent2 == null ? 0 : currentEvent2.getMetaState();
        MotionEvent currentEvent3 = currentEvent();
        int type = 0;
        if (currentEvent3 != null) {
            // Classifications 3 and 5 mark two-finger swipe and pinch gestures.
            boolean twoFingerSwipe = sdk >= 34 && currentEvent3.getClassification() == 3;
            boolean pinch = sdk >= 34 && currentEvent3.getClassification() == 5;
            // Masked actions follow MotionEvent: 0 down, 1 up, 2 move, 5 pointer down, 6 pointer
            // up, 7 hover move, 8 scroll, 9 hover enter, 10 hover exit. Down and pointer down give
            // 10 under a two-finger swipe, 7 under a pinch, and 1 otherwise.
            switch (currentEvent3.getActionMasked()) {
                case 0:
                    if (twoFingerSwipe) {
                        type = 10;
                    } else if (pinch) {
                        type = 7;
                    } else {
                        type = 1;
                    }
                    break;
                // Up and pointer up give 12, 9 or 2, with the checks in the same order.
                case 1:
                    if (twoFingerSwipe) {
                        type = 12;
                    } else if (pinch) {
                        type = 9;
                    } else {
                        type = 2;
                    }
                    break;
                // Move and hover move share the codes 11, 8 or 3.
                case 2:
                case 7:
                    if (twoFingerSwipe) {
                        type = 11;
                    } else if (pinch) {
                        type = 8;
                    } else {
                        type = 3;
                    }
                    break;
                case 5:
                    if (twoFingerSwipe) {
                        type = 10;
                    } else if (pinch) {
                        type = 7;
                    } else if (pinch) {
                        type = 8;
                    } else {
                        type = 1;
                    }
                    break;
                case 6:
                    if (twoFingerSwipe) {
                        type = 12;
                    } else if (pinch) {
                        type = 9;
                    } else if (pinch) {
                        type = 8;
                    } else {
                        type = 2;
                    }
                    break;
                // Scroll, hover enter and hover exit map to fixed codes whatever the
                // classification.
                case 8:
                    type = 6;
                    break;
                case 9:
                    type = 4;
                    break;
                case 10:
                    type = 5;
                    break;
                // Other actions, such as cancel, leave the type at 0.
                default:
                    break;
            }
        } else {
            // Without an event, the type starts at 3 and pointers are checked in list order. The
            // first pointer that changed to up gives 2; otherwise, the first that changed to down
            // gives 1. For example, the list [moved, went down, went up] yields 1, and an empty
            // list keeps 3.
            type = 3;
            int size = pointers.size();
            for (int i = 0; i < size; i++) {
                tq5 pointer = (tq5) pointers.get(i);
                if (EntryHashing.changedToUp(pointer)) {
                    type = 2;
                    break;
                }
                if (EntryHashing.changedToDown(pointer)) {
                    type = 1;
                    break;
                }
            }
        }
        // actionType is the only non-final field, so it can be changed after construction.
        this.actionType = type;
    }

    /**
     * Returns null when there is no source. Otherwise the payload must be a PointerInputEvent.
     */
    public final MotionEvent currentEvent() {
        InternalPointerEvent source = this.source;
        if (source != null) {
            return (MotionEvent) ((PointerInputEvent) source.payload).motionEvent;
        }
        return null;
    }
}
