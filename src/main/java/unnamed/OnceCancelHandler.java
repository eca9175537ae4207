/*
 * Cancel handler that runs its wrapped handler at most once, however many times and from however
 * many threads onCancel is called.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCancelHandler extends CancelHandlerBase {
    /**
     * The name string must match the volatile field below, or building the updater fails when the
     * class loads.
     */
    public static final AtomicIntegerFieldUpdater INVOKED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(OnceCancelHandler.class, "_invoked$volatile");
    public final StateActionHandler handler;

    private volatile int _invoked$volatile;

    public OnceCancelHandler(StateActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final boolean isCancelable() {
        return true;
    }

    @Override
    public final void onCancel(Throwable th) {
        // Only the caller that changes 0 to 1 runs the handler. Every later call sees 1 and does
        // nothing.
        if (INVOKED_UPDATER.compareAndSet(this, 0, 1)) {
            handler.invoke(th);
        }
    }
}
