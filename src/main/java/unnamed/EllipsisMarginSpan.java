/*
 * Reserves no leading margin of its own. When it draws the margin of the layout's final line and
 * that line is ellipsized, it shifts the canvas horizontally by the line's combined start and end
 * padding.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override  // android.text.style.LeadingMarginSpan
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or a paint there is nothing to measure, so drawing is left untouched.
        if(layout != null && paint != null) {
            int line = layout.getLineForOffset(start);
            if(line == layout.getLineCount() - 1) {
                ThreadLocal threadLocal = LayoutHelpers.threadLocal;
                // Shift an ellipsized last line by its start and end padding
                if(layout.getEllipsisCount(line) > 0) {
                    float startPadding = LayoutMetrics.lineStartPadding(layout, line, paint);
                    float offset = LayoutMetrics.lineEndPadding(layout, line, paint) + startPadding;
                    // A zero offset skips the translate.
                    if(offset == 0f) {
                        return;
                    }
                    canvas.translate(offset, 0f);
                }
            }
        }
    }

    @Override  // android.text.style.LeadingMarginSpan
    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
