// Stand-in: Compose text's MultiParagraph (the laid-out lines of a text) as the accessibility page iterator reads it,
// handing on to an Android text Layout: its line count, a line's top, start and end, and the line at an offset or a
// vertical position; as av4, its height (e), width (d), the offset at a packed position (g) and those lines' members.
package unnamed;

import android.text.Layout;

public class ParagraphLayout extends av4 {
    public final Layout layout;
    public final int lineCount;

    public ParagraphLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
        this.e = layout.getHeight();
        this.d = layout.getWidth();
    }

    @Override
    public int e(float vertical) {
        return getLineForVerticalPosition(vertical);
    }

    @Override
    public float f(int line) {
        return getLineTop(line);
    }

    @Override
    public float b(int line) {
        return layout.getLineBottom(line);
    }

    @Override
    public int d(int offset) {
        return getLineForOffset(offset);
    }

    @Override
    public int c(int line, boolean visibleEnd) {
        return getLineEnd(line, visibleEnd);
    }

    @Override
    public int g(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return layout.getOffsetForHorizontal(getLineForVerticalPosition(y), x);
    }

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public float getLineTop(int line) {
        return layout.getLineTop(line);
    }

    public int getLineForVerticalPosition(float vertical) {
        return layout.getLineForVertical((int) vertical);
    }

    public int getLineEnd(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }
}
