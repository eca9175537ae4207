// Stand-in: Compose UI's Rect to Android RectF conversion (toAndroidRectF) under the name RectUtils.
package unnamed;

import android.graphics.RectF;

public final class RectUtils {
    private RectUtils() {
    }

    public static RectF toRect(RectF2 rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
