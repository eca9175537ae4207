package unnamed;

/**
 * Forwards lifecycle callbacks to a SegmentIterator, and starts out disabled.
 */
public final class DelegatingListener extends LifecycleListener {
    public final SegmentIterator delegate;

    public DelegatingListener(SegmentIterator delegate, CoreSupport positionProvider) {
        this.delegate = delegate;
        this.positionProvider = positionProvider;
        this.enabled = false;
    }

    @Override  // unnamed.LifecycleListener
    public final void onEnter(ListenerEvent event) {
        // Only the enter event is handed on, wrapped; the exit event itself is not passed.
        WrappedEvent wrappedEvent = new WrappedEvent(event);
        this.delegate.handleEnter(wrappedEvent);
    }

    @Override  // unnamed.LifecycleListener
    public final void onExit(ListenerEvent event) {
        this.delegate.handleExit();
    }

    @Override  // unnamed.LifecycleListener
    public final void onStart() {
        this.delegate.handleStart();
    }

    @Override  // unnamed.LifecycleListener
    public final void onStop() {
        this.delegate.handleStop();
    }
}
