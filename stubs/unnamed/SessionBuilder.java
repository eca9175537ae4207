// Stand-in: Media3's MediaSession.Builder under a renamed name: what the playback service's session is built from
// (the context, its player, an empty id, no custom layout or callback, no extras, its artwork loader).
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class SessionBuilder {
    /** The display-bound artwork limits, computed once per process. */
    public static final AtomicReference sizeLimitsCache = new AtomicReference();

    public final Context context;
    public final PlayerState player;
    public String id = "";
    public List layout = Collections.emptyList();
    public List buttonPreferences = Collections.emptyList();
    public List itemButtons = Collections.emptyList();
    public Object callback;
    public Bundle tokenExtras = Bundle.EMPTY;
    public Bundle sessionExtras = Bundle.EMPTY;
    public ImageLoader imageLoader;
    public boolean playIfSuppressed = true;
    public boolean periodicUpdates = true;
    public boolean built;

    public SessionBuilder(Context context, PlayerState player) {
        this.context = context;
        this.player = player;
    }
}
