// Stand-in: Compose text's MultiParagraph under its short name av4: e its height, d its width, g the text offset at a
// packed position; the line at a vertical position (e), a line's top and bottom (f, b), the line at an offset (d) and a
// line's end (c); h the text range a rect covers (from the offset at its top left to the one at its bottom right, none
// when they meet). ParagraphLayout is one over an Android text Layout.
package unnamed;

public abstract class av4 {
    public float e;
    public float d;

    public abstract int g(long position);

    public abstract int e(float vertical);

    public abstract float f(int line);

    public abstract float b(int line);

    public abstract int d(int offset);

    public abstract int c(int line, boolean visibleEnd);

    public long h(RectF2 rect, int granularity, l96 inclusion) {
        int start = g((long) Float.floatToRawIntBits(rect.left) << 32 | Float.floatToRawIntBits(rect.top) & 0xFFFFFFFFL);
        int end = g((long) Float.floatToRawIntBits(rect.right) << 32 | Float.floatToRawIntBits(rect.bottom) & 0xFFFFFFFFL);
        return start >= end ? w87.b : qa5.a(start, end);
    }
}
