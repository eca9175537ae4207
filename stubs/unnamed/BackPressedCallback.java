// Stand-in: AndroidX activity's OnBackPressedCallback: a back handler that is enabled or not, added to a back
// dispatcher (BackEventDispatcher), which re-registers with the platform when it is enabled or removed; a navigation
// event handler (DelegatingListener) hands it a gesture's start, progress, completion and cancel.
package unnamed;

public abstract class BackPressedCallback {
    public boolean enabled;
    public BackEventDispatcher dispatcher;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

    /** A back gesture starts (handleOnBackStarted), as DelegatingListener hands it on: nothing unless overridden. */
    public void handleEnter(WrappedEvent event) {
    }

    /** The gesture moves (handleOnBackProgressed): nothing unless overridden. */
    public void handleExit() {
    }

    /** The gesture completes: the back press. */
    public void handleStart() {
        handleOnBackPressed();
    }

    /** The gesture is cancelled (handleOnBackCancelled): nothing unless overridden. */
    public void handleStop() {
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (this.dispatcher != null) {
            this.dispatcher.updateEnabledCallbacks();
        }
    }

    public final void remove() {
        if (this.dispatcher != null) {
            this.dispatcher.callbacks.remove(this);
            this.dispatcher.updateEnabledCallbacks();
            this.dispatcher = null;
        }
    }
}
