// Stand-in: Compose text's measures of an Android text line (the free space before and after an ellipsized line's
// text), as EllipsisMarginSpan shifts the last line by them.
package unnamed;

import android.graphics.Paint;
import android.text.Layout;

public final class LayoutMetrics {
    private LayoutMetrics() {
    }

    /** The space left of the line's text when it is ellipsized, as a shift to the left; else 0. */
    public static float lineStartPadding(Layout layout, int line, Paint paint) {
        return layout.getEllipsisCount(line) > 0 ? -layout.getLineLeft(line) : 0f;
    }

    /** The space right of the line's text (up to the layout's width) when it is ellipsized; else 0. */
    public static float lineEndPadding(Layout layout, int line, Paint paint) {
        return layout.getEllipsisCount(line) > 0 ? layout.getWidth() - layout.getLineRight(line) : 0f;
    }
}
