// Stand-in: Compose text's MultiParagraph (ParagraphLayout) as CursorAnchorInfoUpdater reads it, under its short names:
// f, the line count; e, the line at a vertical position; f and b, a line's top and bottom; a, the bounding boxes (left,
// top, right, bottom) of the characters of a range (packed as qa5 makes it) into an array.
package unnamed;

import android.text.Layout;

public final class TextLineInfo extends ParagraphLayout {
    public final int f;

    public TextLineInfo(Layout layout) {
        super(layout);
        this.f = lineCount;
    }

    public int e(float vertical) {
        return getLineForVerticalPosition(vertical);
    }

    public float f(int line) {
        return getLineTop(line);
    }

    public float b(int line) {
        return layout.getLineBottom(line);
    }

    public void a(long range, float[] array) {
        int start = (int) (range >> 32);
        int end = (int) range;
        for (int offset = start; offset < end; offset++) {
            int line = layout.getLineForOffset(offset);
            float from = layout.getPrimaryHorizontal(offset);
            float to = offset + 1 < layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : layout.getLineRight(line);
            int i = (offset - start) * 4;
            array[i] = Math.min(from, to);
            array[i + 1] = layout.getLineTop(line);
            array[i + 2] = Math.max(from, to);
            array[i + 3] = layout.getLineBottom(line);
        }
    }

    /** MultiParagraph.paint with a colour (UNSPECIFIED keeps the layout's own), through the Android layout. */
    public static void paintWithColor(TextLineInfo text, bp0 canvas, long color, ShadowSpec shadow, DecorationKind decoration, StrokeStyle drawStyle) {
        android.text.TextPaint paint = text.layout.getPaint();
        int saved = paint.getColor();
        if (color != ColorValue.UNSPECIFIED) {
            paint.setColor((int) (color >>> 32));
        }
        text.layout.draw(vc.a(canvas));
        paint.setColor(saved);
    }

    /** MultiParagraph.paint with a brush: the stand-in paints the layout's colour at the brush's alpha (NaN keeps it). */
    public static void paintWithBrush(TextLineInfo text, bp0 canvas, BrushSpec brush, float alpha, ShadowSpec shadow, DecorationKind decoration, StrokeStyle drawStyle) {
        android.text.TextPaint paint = text.layout.getPaint();
        int saved = paint.getAlpha();
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F));
        }
        text.layout.draw(vc.a(canvas));
        paint.setAlpha(saved);
    }
}
