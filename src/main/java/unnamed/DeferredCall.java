/*
 * Binds a CaptureCallbacks target to one CaptureEvent so that the call can run later as a
 * Runnable. kind picks the callback: 0 calls started and 1 calls progressed.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final int kind;
    public final CaptureCallbacks target;
    public final CaptureEvent argument;

    public DeferredCall(CaptureCallbacks target, CaptureEvent argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.onCaptureStarted(this.argument);
                return;
            case 1:
                this.target.onCaptureProgressed(this.argument);
                return;
            // Any other kind, negative values included, calls onCaptureCompleted.
            default:
                this.target.onCaptureCompleted(this.argument);
                return;
        }
    }
}
