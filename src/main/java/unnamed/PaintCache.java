package unnamed;

import android.graphics.Paint;

/**
 * One Paint per thread, reused to apply a typeface's variation settings.
 */
public final class PaintCache {
    public static final ThreadLocal<Paint> PAINT = new ThreadLocal<>();

    private PaintCache() {
    }
}
