package unnamed;

import java.util.HashMap;

/**
 * Each tracker starts with an empty pendingWork map. TAG is shared by all instances.
 */
public final class DelayedWorkTracker {
    public final lm2 scheduler;

    public final ProxyHolder delegate;
    public final HashMap pendingWork;
    public final static String TAG = ia4.j("DelayedWorkTracker");
    public final FallbackSizeHolder workTimer;

    public DelayedWorkTracker(lm2 scheduler, ProxyHolder idleTracker, FallbackSizeHolder workTimer) {
        this.scheduler = scheduler;
        this.delegate = idleTracker;
        this.workTimer = workTimer;
        this.pendingWork = new HashMap();
    }
}
