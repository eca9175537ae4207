package unnamed;

import android.graphics.Bitmap;
import java.util.UUID;

/**
 * The image translation screen's source image (SourceImageController.e): its bitmap (a) and id (b), whether it came
 * from the camera (d), and why it can't be shown (e).
 */
public final class SourceImageState {
    public final Bitmap a;
    public final UUID b;
    public final boolean d;
    public final SourceImageError e;

    public SourceImageState(Bitmap a, UUID b, boolean d, SourceImageError e) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.e = e;
    }
}
