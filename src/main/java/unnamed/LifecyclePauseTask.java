package unnamed;

/**
 * The delayed pause of the app's process lifecycle (AppLifecycleTracker's pauseRunnable, kind 10): once no activity
 * is resumed, ON_PAUSE goes out; once none is started either, ON_STOP follows.
 */
public final class LifecyclePauseTask implements Runnable {
    public final int kind;
    public final AppLifecycleTracker tracker;

    public LifecyclePauseTask(int kind, AppLifecycleTracker tracker) {
        this.kind = kind;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        if (tracker.resumedCount == 0) {
            tracker.resumeDispatchPending = true;
            tracker.registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }
        if (tracker.startedCount == 0 && tracker.resumeDispatchPending) {
            tracker.registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
            tracker.stopPending = true;
        }
    }
}
