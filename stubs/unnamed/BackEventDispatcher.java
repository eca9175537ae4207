// Stand-in: AndroidX activity's OnBackPressedDispatcher under its renamed name: callbacks in the order they were added;
// a back press goes to the last enabled one, else to the fallback (the activity's own back: finish). On API 33+ it
// holds a platform OnBackInvokedCallback registration (BackCallbackHandler) while any callback is enabled.
package unnamed;

import android.window.OnBackInvokedDispatcher;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public class BackEventDispatcher implements BackHandler {
    public final Runnable fallback;
    public final ArrayList<BackPressedCallback> callbacks = new ArrayList<>();
    public BackCallbackHandler invoker;
    /** The navigation-event callbacks (ManagedTask) registered here, and the processor they share, as ManagedTask names them. */
    public final LinkedHashSet<Object> tertiary = new LinkedHashSet<>();
    public final BackEventProcessor secondary = new BackEventProcessor(this);

    public BackEventDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(BackPressedCallback callback) {
        this.callbacks.add(callback);
        callback.dispatcher = this;
        updateEnabledCallbacks();
    }

    public boolean hasEnabledCallbacks() {
        for (BackPressedCallback callback : this.callbacks) {
            if (callback.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleBack() {
        for (int i = this.callbacks.size() - 1; i >= 0; i--) {
            BackPressedCallback callback = this.callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (this.fallback != null) {
            this.fallback.run();
        }
    }

    /** Back gestures of API 33+ reach handleBack through the platform dispatcher while a callback is enabled. */
    public void setOnBackInvokedDispatcher(OnBackInvokedDispatcher platformDispatcher) {
        BackCallbackHandler handler = new BackCallbackHandler(platformDispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT);
        handler.target = this;
        this.invoker = handler;
        updateEnabledCallbacks();
    }

    public void updateEnabledCallbacks() {
        if (this.invoker != null) {
            this.invoker.setEnabled(hasEnabledCallbacks());
        }
    }
}
