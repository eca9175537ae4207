/*
 * Opens a URL by starting an ACTION_VIEW intent from the stored context. When no activity can
 * handle it, the ActivityNotFoundException is wrapped in an IllegalArgumentException that names
 * the URL.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// Class: UrlOpener
public final class UrlOpener {
    public final Context openUrl;

    public UrlOpener(Context context) {
        this.openUrl = context;
    }

    public final void openUrl(String url) {
        try {
            this.openUrl.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            throw new IllegalArgumentException(Builders2.concat("Can't open ", url, "."), e);
        }
    }
}
