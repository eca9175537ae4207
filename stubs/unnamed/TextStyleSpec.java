// Stand-in: Compose text's TextStyle under the name TextStyleSpec: colour, size, weight, letter spacing and line
// height (f97 under its fuller name); copyOf makes a copy with some of them replaced (a bit set in the defaults mask keeps the original's).
// No text is laid out with it. TextAppearance is its other name.
package unnamed;

public class TextStyleSpec extends f97 implements TextStyle {
    public final long color;
    public final long fontSize;
    public final TextWeight fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    /** The span style its text is painted with: its colour as the foreground (TextPaintStandIns.kt). */
    public final SpanAttributes spanStyle;

    /** TextStyle(color, fontSize, fontWeight, letterSpacing, ..., lineHeight) with its defaults mask. */
    public TextStyleSpec(long color, long fontSize, TextWeight fontWeight, long letterSpacing, int textAlign, long lineHeight,
            int defaults) {
        this(color, fontSize, fontWeight, null, letterSpacing, lineHeight);
    }

    private TextStyleSpec(long color, long fontSize, TextWeight fontWeight, Object fontFamily, long letterSpacing,
            long lineHeight) {
        super(color, fontSize, null);
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.spanStyle = new SpanAttributes(ColorForeground.of(color), null, null, null);
    }

    public long color() {
        return color;
    }

    /** The same style (for the style's other names, which extend it). */
    protected TextStyleSpec(TextStyleSpec style) {
        this(style.color, style.fontSize, style.fontWeight, style.fontFamily, style.letterSpacing, style.lineHeight);
    }

    /** copy(color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight): bits 1, 2, 4, 32, 128 and 131072 keep the original's. */
    public static TextStyleSpec copyOf(TextStyleSpec style, long color, long fontSize, TextWeight fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object other, int defaults) {
        return new TextStyleSpec((defaults & 1) != 0 ? style.color : color, (defaults & 2) != 0 ? style.fontSize : fontSize,
                (defaults & 4) != 0 ? style.fontWeight : fontWeight, (defaults & 32) != 0 ? style.fontFamily : fontFamily,
                (defaults & 128) != 0 ? style.letterSpacing : letterSpacing,
                (defaults & 131072) != 0 ? style.lineHeight : lineHeight);
    }
}
