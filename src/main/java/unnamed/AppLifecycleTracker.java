/*
 * Acts as a process-wide lifecycle owner: one shared instance counts resumed activities and
 * exposes registry as its lifecycle. Only the step from zero to one resumed activity does
 * anything. On the first such step it dispatches ON_RESUME and clears the pending flag. On later
 * such steps it cancels pauseRunnable on handler.
 */
package unnamed;

import android.os.Handler;

public final class AppLifecycleTracker implements LifecycleOwner {
    public static final AppLifecycleTracker INSTANCE = new AppLifecycleTracker();
    public int startedCount;
    public int resumedCount;
    public Handler handler;
    public boolean resumeDispatchPending = true;
    public boolean stopPending = true;
    public final ProfileSettings registry = new ProfileSettings(this, true);
    public final LifecyclePauseTask pauseRunnable = new LifecyclePauseTask(10, this);
    public final TaggedHolder initRunnable = new TaggedHolder(12, this);

    public final void activityResumed() {
        // Only the transition from 0 to 1 resumed activities takes action. Further increments only
        // count.
        if (++this.resumedCount == 1) {
            if (this.resumeDispatchPending) {
                this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
                this.resumeDispatchPending = false;
                return;
            }
            Handler handler = this.handler;
            // getClass() serves as a null check, so an unset handler throws NullPointerException
            // here instead of reaching removeCallbacks.
            handler.getClass();
            handler.removeCallbacks(this.pauseRunnable);
        }
    }

    @Override
    public final ProfileSettings getLifecycle() {
        return this.registry;
    }
}
