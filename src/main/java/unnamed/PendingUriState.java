package unnamed;

import android.net.Uri;

/**
 * A URI waiting to be handed on when its feature session is released (null when there is none).
 */
public final class PendingUriState {
    public final Uri uri;

    public PendingUriState(Uri uri) {
        this.uri = uri;
    }
}
