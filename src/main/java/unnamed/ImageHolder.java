package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.UUID;

/**
 * The image a translation screen shows: its id and bitmap, and the uri picked for it while the
 * session is active (ContinuationDispatcher kind 20); its export saves the bitmap
 * (MultiStepAction kind 0).
 */
public final class ImageHolder {
    public final UUID id;
    public final Bitmap bitmap;
    public final Uri uri;

    public ImageHolder(UUID id, Bitmap bitmap, Uri uri) {
        this.id = id;
        this.bitmap = bitmap;
        this.uri = uri;
    }
}
