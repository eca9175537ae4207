package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The image a translation screen shows: its id and bitmap, and the uri picked for it while the
 * session is active (ContinuationDispatcher kind 20); its export saves the bitmap
 * (MultiStepAction kind 0). A rendered image (the renderer's state, RenderedImageState.a) is one
 * too: the bitmap shown (primaryBitmap, the same as bitmap), the one beside it, and the overlays
 * the result screen lays over it (none from the stand-in renderer); the screen hands it to its
 * save and share actions as their image.
 */
public final class ImageHolder {
    public final UUID id;
    public final Bitmap bitmap;
    public final Uri uri;
    public final Bitmap primaryBitmap;
    public final Bitmap secondaryBitmap;
    public final List<Object> overlays;

    public ImageHolder(UUID id, Bitmap bitmap, Uri uri) {
        this(id, bitmap, uri, bitmap, Collections.emptyList());
    }

    /** A rendered image (RenderLambda): the bitmap shown and the one beside it. */
    public ImageHolder(Bitmap primaryBitmap, Bitmap secondaryBitmap) {
        this(null, primaryBitmap, null, secondaryBitmap, Collections.emptyList());
    }

    private ImageHolder(UUID id, Bitmap bitmap, Uri uri, Bitmap secondaryBitmap, List<Object> overlays) {
        this.id = id;
        this.bitmap = bitmap;
        this.uri = uri;
        this.primaryBitmap = bitmap;
        this.secondaryBitmap = secondaryBitmap;
        this.overlays = overlays;
    }
}
