/*
 * Each of the four ManagedTask hooks maps one to one onto a handler method of the delegate. Only
 * the enter hook passes its event on.
 */
package unnamed;

/**
 * Forwards lifecycle callbacks to a BackPressedCallback, and starts out disabled.
 */
public final class DelegatingListener extends ManagedTask {
    public final BackPressedCallback delegate;

    public DelegatingListener(BackPressedCallback delegate, MediaUtils positionProvider) {
        this.delegate = delegate;
        // The second argument is stored as the inherited owner.
        this.owner = positionProvider;
        this.active = false;
    }

    @Override  // unnamed.ManagedTask
    public final void onEnter(TaskSignal event) {
        // The raw signal is wrapped before it reaches the delegate, while onExit below drops its
        // event entirely.
        WrappedEvent wrappedEvent = new WrappedEvent(event);
        this.delegate.handleEnter(wrappedEvent);
    }

    @Override  // unnamed.ManagedTask
    public final void onExit(TaskSignal event) {
        this.delegate.handleExit();
    }

    @Override  // unnamed.ManagedTask
    public final void onStart() {
        this.delegate.handleStart();
    }

    @Override  // unnamed.ManagedTask
    public final void onStop() {
        this.delegate.handleStop();
    }
}
