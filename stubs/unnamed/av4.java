// Stand-in: Compose text's MultiParagraph under its short name av4: e its height, d its width, g the text offset at a
// packed position; the line at a vertical position (e), a line's top and bottom (f, b), the line at an offset (d) and a
// line's end (c). ParagraphLayout is one over an Android text Layout.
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
}
