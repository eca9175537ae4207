// Stand-in: AndroidX's LifecycleRegistry under a renamed name: keeps a lifecycle's state and moves
// each added observer (wrapped in the first commit's RangeTracker) through the events between its
// state and the lifecycle's, upward in the order added and downward in reverse.
package unnamed;

import android.os.Looper;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one state and moves each added observer's tracker toward it one event at a time, upward in
 * the order added and downward in reverse; an event raised during adding or dispatch only flags a
 * restart of the running sync.
 */
public class ProfileSettings implements ObserverRegistry {
    /**
     * The owner is held strongly here, whereas LifecycleRegistry holds it by weak reference: once
     * the owner is collected, its addObserver returns early and its sync throws.
     */
    public final Object owner;
    public final boolean enforceMainThread;
    /** The current state; `d` and `currentState` are the two names its readers use. */
    public LifecycleState d = LifecycleState.INITIALIZED;
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /** The lifecycle's coroutine scope, made on first use and published once (LifecycleRegistry's internalScopeRef). */
    public final java.util.concurrent.atomic.AtomicReference<Object> internalScopeRef = new java.util.concurrent.atomic.AtomicReference<>();
    private ArrayList<RangeTracker> observers = new ArrayList<>();
    private boolean handlingEvent;
    private boolean newEventOccurred;
    private int addingObservers;

    public ProfileSettings(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    public void a(v54 observer) {
        addObserver(observer);
    }

    public void add(v54 observer) {
        addObserver(observer);
    }

    public void addObserver(v54 observer) {
        enforceMainThread("addObserver");
        for (RangeTracker tracker : observers) {
            if (tracker.observer == observer) {
                return;
            }
        }
        RangeTracker tracker = new RangeTracker();
        tracker.observer = observer;
        tracker.minimumState = d == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        observers.add(tracker);
        boolean reentrant = addingObservers != 0 || handlingEvent;
        addingObservers++;
        while (tracker.minimumState.compareTo(d) < 0 && observers.contains(tracker)) {
            // A new observer is raised straight to d here, whereas LifecycleRegistry caps it at
            // the lowest of its state, the previously added observer's state and the parent state
            // during dispatch.
            tracker.update(owner(), upFrom(tracker.minimumState));
        }
        if (!reentrant) {
            sync();
        }
        addingObservers--;
    }

    public void remove(v54 observer) {
        removeObserver(observer);
    }

    public void removeObserver(v54 observer) {
        enforceMainThread("removeObserver");
        observers.removeIf(tracker -> tracker.observer == observer);
    }

    /** The current state, as a lifecycle tracker reads it. */
    public LifecycleState getState() {
        return d;
    }

    public void handleEvent(LifecycleEvent event) {
        handleLifecycleEvent(event);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        enforceMainThread("handleLifecycleEvent");
        moveToState(event.a());
    }

    public void setCurrentState(LifecycleState state) {
        enforceMainThread("setCurrentState");
        moveToState(state);
    }

    public void moveToState(LifecycleState next) {
        if (d == next) {
            return;
        }
        if (d == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        d = next;
        currentState = next;
        if (handlingEvent || addingObservers != 0) {
            newEventOccurred = true;
            return;
        }
        handlingEvent = true;
        sync();
        handlingEvent = false;
        if (d == LifecycleState.DESTROYED) {
            observers = new ArrayList<>();
        }
    }

    private void sync() {
        while (!isSynced()) {
            newEventOccurred = false;
            if (d.compareTo(observers.get(0).minimumState) < 0) {
                for (int i = observers.size() - 1; i >= 0 && !newEventOccurred; i--) {
                    RangeTracker tracker = observers.get(i);
                    while (tracker.minimumState.compareTo(d) > 0 && !newEventOccurred && observers.contains(tracker)) {
                        tracker.update(owner(), downFrom(tracker.minimumState));
                    }
                }
            }
            if (!newEventOccurred && !observers.isEmpty()
                    && observers.get(observers.size() - 1).minimumState.compareTo(d) < 0) {
                for (int i = 0; i < observers.size() && !newEventOccurred; i++) {
                    RangeTracker tracker = observers.get(i);
                    while (tracker.minimumState.compareTo(d) < 0 && !newEventOccurred && observers.contains(tracker)) {
                        tracker.update(owner(), upFrom(tracker.minimumState));
                    }
                }
            }
        }
        newEventOccurred = false;
    }

    private boolean isSynced() {
        if (observers.isEmpty()) {
            return true;
        }
        return observers.get(0).minimumState == d && observers.get(observers.size() - 1).minimumState == d;
    }

    private x54 owner() {
        return owner instanceof x54 ? (x54) owner : null;
    }

    private void enforceMainThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    private static LifecycleEvent upFrom(LifecycleState state) {
        switch (state) {
            case INITIALIZED:
                return LifecycleEvent.ON_CREATE;
            case CREATED:
                return LifecycleEvent.ON_START;
            case STARTED:
                return LifecycleEvent.ON_RESUME;
            default:
                throw new IllegalStateException("no event up from " + state);
        }
    }

    private static LifecycleEvent downFrom(LifecycleState state) {
        switch (state) {
            case CREATED:
                return LifecycleEvent.ON_DESTROY;
            case STARTED:
                return LifecycleEvent.ON_STOP;
            case RESUMED:
                return LifecycleEvent.ON_PAUSE;
            default:
                throw new IllegalStateException("no event down from " + state);
        }
    }
}
