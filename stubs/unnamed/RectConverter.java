// Stand-in: Compose UI's RectF.toComposeRect() under the name RectConverter: the same four edges as a Compose rect (RectF2).
package unnamed;

import android.graphics.RectF;

public final class RectConverter {
    private RectConverter() {
    }

    public static RectF2 toRectF2(RectF rect) {
        return new RectF2(rect.left, rect.top, rect.right, rect.bottom);
    }
}
