/*
 * Continuation object for DashboardSnapshotStore.clearSnapshotQuietly: each resume stores the
 * result and calls that method again with a null first argument, passing this object back as its
 * continuation.
 */
package unnamed;

import cn.brisarel.mobile.feature.home.DashboardSnapshotStore;

public final class HomeContinuation extends Continuation2 {
    public int label;
    public Object result;
    public final DashboardSnapshotStore owner;

    public HomeContinuation(DashboardSnapshotStore store, Continuation2 completion) {
        super(completion);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearSnapshotQuietly(null, this);
    }
}
