// Stand-in: Compose text's TextLayoutResult under its short name n87, as CursorAnchorInfoUpdater and SharedUtils read it:
// the layout's input (a: its text, a dm), its lines (b, the laid-out paragraphs, an av4), its size (c, width and height packed as ints, width in the high 32 bits), the cursor's rect at an offset (c), the
// direction of the text at an offset (a), a line's left and right (e, f), a line's start (g) and the paragraph's
// direction at an offset (h), handing on to the Android layout.
package unnamed;

public final class n87 {
    public final Input a;
    public final TextLineInfo b;
    public final long c;

    public n87(Input input, TextLineInfo lines, long size) {
        this.a = input;
        this.b = lines;
        this.c = size;
    }

    public RectF2 c(int offset) {
        float horizontal = b.layout.getPrimaryHorizontal(offset);
        int line = b.getLineForOffset(offset);
        return new RectF2(horizontal, b.getLineTop(line), horizontal, b.b(line));
    }

    public ResolvedTextDirection a(int offset) {
        return b.layout.isRtlCharAt(offset) ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    public int g(int line) {
        return b.layout.getLineStart(line);
    }

    public ResolvedTextDirection h(int offset) {
        int line = b.getLineForOffset(offset);
        return b.layout.getParagraphDirection(line) == android.text.Layout.DIR_RIGHT_TO_LEFT ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }

    public float e(int line) {
        return b.layout.getLineLeft(line);
    }

    public float f(int line) {
        return b.layout.getLineRight(line);
    }

    /** getPathForRange: the outline of the text between two offsets. */
    public oh pathForRange(int start, int end) {
        oh path = new oh();
        b.layout.getSelectionPath(start, end, path.a);
        return path;
    }

    /** hasVisualOverflow: whether the laid-out text is wider or taller than the size it was given (c). */
    public boolean hasOverflow() {
        return b.layout.getWidth() > (int) (c >> 32) || b.layout.getHeight() > (int) c;
    }

    /** Compose text's TextLayoutInput: a the text laid out, its style and its overflow mode (1 Clip, 3 Visible). */
    public static final class Input {
        public final dm a;
        public TextStyleSpec style = new TextStyleSpec(ColorValue.UNSPECIFIED, 0L, null, 0L, 0, 0L, 0);
        public int overflow = 1;

        public Input(dm a) {
            this.a = a;
        }
    }
}
