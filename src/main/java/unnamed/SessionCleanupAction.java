/*
 * Release handler that tears down a screen session: it detaches a lifecycle observer, resets the
 * recording and photo-selection controllers, flushes analytics, closes the feature session, and
 * hands any pending image URI to a handler before clearing it.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function1;

public final class SessionCleanupAction implements Releasable {

    public final LifecycleOwner owner;
    public final v54 listener;
    public final RecordingCoordinator cache;
    public final AnalyticsTracker analytics;
    public final PhotoSelectionController prefs;
    public final FeatureSession timer;
    public final Function1 uriHandler;
    public final ModifierHolder pendingUri;

    public SessionCleanupAction(LifecycleOwner lifecycleOwner, v54 lifecycleListener, RecordingCoordinator recordingCoordinator, AnalyticsTracker analyticsTracker, PhotoSelectionController photoSelectionController, FeatureSession featureSession, Function1 handler, ModifierHolder holder) {
        this.owner = lifecycleOwner;
        this.listener = lifecycleListener;
        this.cache = recordingCoordinator;
        this.analytics = analyticsTracker;
        this.prefs = photoSelectionController;
        this.timer = featureSession;
        this.uriHandler = handler;
        this.pendingUri = holder;
    }

    @Override
    public final void release() {
        this.owner.getLifecycle().removeObserver(this.listener);
        this.cache.reset();
        this.analytics.flush();
        this.prefs.reset();
        this.timer.close();
        // The handler is called only when both the holder's value and its uri are non-null.
        ModifierHolder pendingUri = this.pendingUri;
        ImageHolder value = (ImageHolder) pendingUri.getValue();
        if (value != null) {
            Uri uri = value.uri;
            if (uri != null) {
                this.uriHandler.invoke(uri);
            }
        }
        // The holder is cleared in every case, so a second release passes nothing to the handler.
        pendingUri.setValue(null);
    }
}
