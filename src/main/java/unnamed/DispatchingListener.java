/*
 * Acts as a single RequestCallback whose behaviour depends on mode, with target holding a
 * different object in each mode. Mode 0 forwards every call to a filtered list of callbacks. Mode
 * 1 posts onError and onProgress to the main-thread executor. Mode 2 stores onEvent results in a
 * CaptureResultCollector. Mode 3 holds a SessionGroup weakly and forwards onEvent to the callbacks
 * of each member session. Calls that a mode does not handle are ignored.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class DispatchingListener extends RequestCallback {
    /**
     * Every method branches on this value and casts target to the type that branch expects, so
     * mode and target must agree or the call fails with ClassCastException.
     */
    public final int mode;
    public final Object target;

    public DispatchingListener(SessionGroup group) {
        this.mode = 3;
        this.target = new WeakReference<>(group);
    }

    @Override
    public void onError(int i) {
        switch (this.mode) {
            case 0:
                for (RequestCallback callback : (ArrayList<RequestCallback>) this.target) {
                    callback.onError(i);
                }
                return;
            case 1:
                CameraExecutors.mainThreadExecutor().execute(new FrameCallback(14, this));
                return;
            default:
                return;
        }
    }

    @Override
    public void onEvent(int i, RequestResult result) {
        switch (this.mode) {
            case 0:
                for (RequestCallback callback : (ArrayList<RequestCallback>) this.target) {
                    callback.onEvent(i, result);
                }
                return;
            case 2:
                CaptureResultCollector collector = (CaptureResultCollector) this.target;
                // The closed check and the put share the collector's lock, so a result that
                // arrives after close is dropped and notifyUpdated runs only after a store; a
                // later result with the same key replaces the earlier snapshot.
                synchronized (collector.lock) {
                    if (!collector.closed) {
                        collector.results.put(result.getKey(), new ResultSnapshot(result));
                        collector.notifyUpdated();
                    }
                }
                return;
            case 3:
                // If the group has already been garbage-collected, the event is dropped without
                // any error.
                SessionGroup group = (SessionGroup) ((WeakReference) this.target).get();
                if (group != null) {
                    for (SessionMember member : (HashSet<SessionMember>) group.members) {
                        GroupSession session = member.session;
                        for (RequestCallback callback : (List<RequestCallback>) session.config.callbacks) {
                            // Each callback gets the result wrapped with its own session's tag and
                            // -1L, so one event is delivered once per callback in each member
                            // session.
                            callback.onEvent(i, new TaggedResult(result, session.config.tag, -1L));
                        }
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onProgress(int i, int i2) {
        switch (this.mode) {
            case 0:
                for (RequestCallback callback : (ArrayList<RequestCallback>) this.target) {
                    callback.onProgress(i, i2);
                }
                return;
            case 1:
                CameraExecutors.mainThreadExecutor().execute(new TaggedRunnable(i2, 4, this));
                return;
            default:
                return;
        }
    }

    @Override
    public void onStateChanged(int i) {
        switch (this.mode) {
            case 0:
                for (RequestCallback callback : (ArrayList<RequestCallback>) this.target) {
                    callback.onStateChanged(i);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The callbacks are copied into a new list, so later changes to the caller's list don't reach
     * this listener.
     */
    public DispatchingListener(List list) {
        this.mode = 0;
        this.target = new ArrayList<>();
        // No-op callbacks are left out of the dispatch list.
        for (RequestCallback callback : (List<RequestCallback>) list) {
            if (!(callback instanceof NoOpRequestCallback)) {
                ((ArrayList) this.target).add(callback);
            }
        }
    }

    @Override
    public void onResult(int i, RequestFailure failure) {
        switch (this.mode) {
            case 0:
                for (RequestCallback callback : (ArrayList<RequestCallback>) this.target) {
                    callback.onResult(i, failure);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The caller must pass a target that fits the mode: an ArrayList of callbacks for 0, a
     * CaptureResultCollector for 2, or a WeakReference to a SessionGroup for 3.
     */
    public DispatchingListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
