package unnamed;

import android.graphics.drawable.Drawable;

/**
 * An image DispatchingFunction2 kind 17 shows with a drawable; no file says how it draws it, so drawableContent is
 * not in the build.
 */
public final class ImageSpec {
    public void drawableContent(Drawable drawable, Composer composer, int changed) {
        throw new IllegalStateException("ImageSpec.drawableContent is not in the build");
    }
}
