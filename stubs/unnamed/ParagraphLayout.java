// Stand-in: Compose text's MultiParagraph (the laid-out lines of a text) as the accessibility page iterator reads it,
// handing on to an Android text Layout: its line count, a line's top, start and end, and the line at an offset or a
// vertical position.
package unnamed;

import android.text.Layout;

public class ParagraphLayout {
    public final Layout layout;
    public final int lineCount;

    public ParagraphLayout(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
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
