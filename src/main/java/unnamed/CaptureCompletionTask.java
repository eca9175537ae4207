/*
 * Runnable that carries a timestamp, a target and a second object, and on run picks one of three
 * paths by kind. Kind 0 reports a finished capture sequence to a camera callback. Kind 1 passes
 * settings and the timestamp to a completion notifier. Any other kind sends a first-frame event on
 * the player's event bus, and posts a listener call when the object is the player's current
 * session.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

// Class: CaptureCompletionTask
public final class CaptureCompletionTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object session;
    public final long timestamp;

    /**
     * The second argument becomes target and the third becomes session. Their real types depend on
     * kind and are cast only in run.
     */
    public CaptureCompletionTask(long timestamp, Object callback, Object sequenceInfo, int kind) {
        this.kind = kind;
        this.target = callback;
        this.session = sequenceInfo;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long l = this.timestamp;
        Object sessionRef = this.session;
        Object o = this.target;

        switch (i) {
            case 0 -> {
                CaptureSessionHolder holder = (CaptureSessionHolder)o;
                CameraCaptureSession cameraSession = (CameraCaptureSession)sessionRef;
                // A fixed sequence id of -1 is reported together with the stored timestamp.
                holder.callback.onCaptureSequenceCompleted(cameraSession, -1, l);
            }
            case 1 -> {
                ((CaptureCallbacks)o).notifyCompleted((ScanSettings) sessionRef, l);
            }
            default -> {
                PlayerLifecycle lifecycle = (PlayerLifecycle)((Holder)o).value;
                String tag = Tags.TAG;
                PlayerLifecycleState playerState = lifecycle.state;
                EventBus2 events = playerState.eventBus;
                EventToken token = events.obtainToken();
                events.send(token, 26, new FirstFrameEvent(token, sessionRef, l));
                // This is an identity comparison. The event is always sent on the bus, but the
                // listener call is posted only when sessionRef is the very instance the player
                // currently holds.
                if (playerState.currentSession == sessionRef) {
                    playerState.notifier.post(26, new ListenerCall(22));
                }
            }
        }
    }
}
