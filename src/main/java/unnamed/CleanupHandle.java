package unnamed;

/**
 * What a screen's lifecycle effect (ContinuationDispatcher kinds 15, 16 and 28) undoes when it
 * leaves the composition: its observer comes off the owner's lifecycle; for a start effect
 * (kind 5) a stop effect still kept runs too, as the lifecycle's own stop would; for the camera's
 * (kind 3) the camera is unbound.
 */
public final class CleanupHandle implements jh2 {
    public final x54 owner;
    public final v54 observer;
    public final Object third;
    public final int kind;

    public CleanupHandle(x54 owner, v54 observer, Object third, int kind) {
        this.owner = owner;
        this.observer = observer;
        this.third = third;
        this.kind = kind;
    }

    /** The effect's end as DisposableEffect runs it (vx4): close. */
    @Override
    public Object a() {
        close();
        return am7.a;
    }

    public void close() {
        this.owner.i().removeObserver(this.observer);
        if (this.kind == 3) {
            ((CaptureSession) this.third).unbindAll();
        }
        if (this.kind == 5) {
            LifecycleHook.runStop((JobHolder) this.third);
        }
    }
}
