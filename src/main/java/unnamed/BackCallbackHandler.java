/*
 * Keeps an OnBackInvokedCallback registered with a dispatcher only while enabled, and tracks
 * whether it is registered so it is never registered or unregistered twice. The callback object is
 * built once in the constructor, with one implementation on API level 33 and another on all other
 * levels.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHandler extends CallbackBase {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public BackCallbackHandler(OnBackInvokedDispatcher onBackInvokedDispatcher, int priority) {
        this.dispatcher = onBackInvokedDispatcher;
        this.priority = priority;
        // The same callback instance is reused for every register and unregister call, so the
        // dispatcher sees one identity.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallbackAdapter(1, this) : new BackCallbackDelegate(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback backCallback = this.callback;
        if (enabled && this.registered) {
            return;
        }
        // Enabling while registered already returned above, so only real state changes reach the
        // dispatcher; disabling while unregistered falls through and does nothing.
        if (enabled || this.registered) {
            if (!enabled) {
                this.dispatcher.unregisterOnBackInvokedCallback(backCallback);
                this.registered = false;
            } else {
                this.dispatcher.registerOnBackInvokedCallback(this.priority, backCallback);
                this.registered = true;
            }
        }
    }
}
