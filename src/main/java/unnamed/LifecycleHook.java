package unnamed;

/**
 * The lifecycle observers that ContinuationDispatcher's screen effects add, by kind: 0 reports its
 * screen to the page tracker the first time the lifecycle starts (kind 15); 1 is a start effect
 * (kind 28): on ON_START its block runs in the effect scope and the stop effect it gives is kept,
 * on ON_STOP that is run and dropped.
 */
public final class LifecycleHook implements v54 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LifecycleHook(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void i(x54 owner, LifecycleEvent event) {
        if (this.kind == 0) {
            CompletionTracker tracker = (CompletionTracker) this.first;
            PageTracker pageTracker = (PageTracker) this.second;
            String screen = (String) this.third;
            if (event != LifecycleEvent.ON_START || tracker.done) {
                return;
            }
            tracker.done = true;
            if (pageTracker == null) {
                return;
            }
            if (screen != null) {
                pageTracker.track(screen);
            } else {
                pageTracker.clear(null);
            }
            return;
        }
        JobHolder stopEffect = (JobHolder) this.second;
        if (event == LifecycleEvent.ON_START) {
            stopEffect.value = ((lh2) this.third).b(this.first);
        } else if (event == LifecycleEvent.ON_STOP) {
            runStop(stopEffect);
        }
    }

    /** Runs and drops a kept stop effect (on ON_STOP, or when the effect leaves while started). */
    static void runStop(JobHolder stopEffect) {
        Object effect = stopEffect.value;
        stopEffect.value = null;
        if (effect != null) {
            ((jh2) effect).a();
        }
    }
}
