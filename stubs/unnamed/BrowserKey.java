// Stand-in: Media3's MediaSession under a renamed name: a session over a player, registered under its id (ids are
// unique in the process) until it is removed and released.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

public final class BrowserKey {
    public static final Object LOCK = new Object();
    public static final HashMap<String, BrowserKey> SESSIONS = new HashMap<>();

    public static final class Impl {
        public final String id;
        public final PlayerState player;
        public boolean released;

        public Impl(String id, PlayerState player) {
            this.id = id;
            this.player = player;
        }

        public final void release() {
            this.released = true;
        }
    }

    public final Context context;
    public final ImageLoader imageLoader;
    public final Impl impl;

    public BrowserKey(Context context, String id, PlayerState player, List layout, List buttonPreferences, List itemButtons, Object callback, Bundle tokenExtras, Bundle sessionExtras, ImageLoader imageLoader, boolean playIfSuppressed, boolean periodicUpdates) {
        this.context = context;
        this.imageLoader = imageLoader;
        synchronized (LOCK) {
            if (SESSIONS.containsKey(id)) {
                throw new IllegalStateException("Session ID must be unique. ID=" + id);
            }
            this.impl = new Impl(id, player);
            SESSIONS.put(id, this);
        }
    }
}
