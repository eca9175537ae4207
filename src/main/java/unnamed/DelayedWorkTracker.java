/*
 * Groups a WorkManager Scheduler, a delegate and a work timer holder with a pending-work map that
 * starts empty, plus a log tag built once for the class.
 */
package unnamed;

import androidx.work.impl.Scheduler;
import java.util.HashMap;

public final class DelayedWorkTracker {
    public final Scheduler scheduler;

    public final ProxyHolder delegate;
    public final HashMap pendingWork;
    public final static String TAG = ia4.j("DelayedWorkTracker");
    public final FallbackSizeHolder workTimer;

    public DelayedWorkTracker(Scheduler scheduler, ProxyHolder idleTracker, FallbackSizeHolder workTimer) {
        this.scheduler = scheduler;
        this.delegate = idleTracker;
        this.workTimer = workTimer;
        this.pendingWork = new HashMap();
    }
}
