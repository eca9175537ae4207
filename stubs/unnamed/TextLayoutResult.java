// Stand-in: Compose text's TextLayoutResult as the accessibility page iterator reads it: the laid-out lines
// (paragraphs), a line's start and the direction of the paragraph at an offset.
package unnamed;

import android.text.Layout;

public final class TextLayoutResult {
    public final ParagraphLayout paragraphs;

    public TextLayoutResult(ParagraphLayout paragraphs) {
        this.paragraphs = paragraphs;
    }

    public int getLineStart(int line) {
        return paragraphs.layout.getLineStart(line);
    }

    public ResolvedTextDirection getParagraphDirection(int offset) {
        Layout layout = paragraphs.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT
                ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }
}
