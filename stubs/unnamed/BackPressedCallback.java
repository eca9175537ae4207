// Stand-in: AndroidX activity's OnBackPressedCallback: a back handler that is enabled or not, added to a back
// dispatcher (BackEventDispatcher), which re-registers with the platform when it is enabled or removed.
package unnamed;

public abstract class BackPressedCallback {
    public boolean enabled;
    public BackEventDispatcher dispatcher;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();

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
