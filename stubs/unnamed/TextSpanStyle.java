// Stand-in: Compose text's SpanStyle under the name TextSpanStyle, as an AnnotatedString range's item: colour, size,
// weight and font style (the others of its constructor are taken and dropped; nothing is drawn with it).
package unnamed;

public final class TextSpanStyle {
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final TextFontStyle fontStyle;

    /** SpanStyle(color, fontSize, fontWeight, fontStyle, ..., mask): its defaults mask is not read. */
    public TextSpanStyle(long color, long fontSize, Object fontWeight, TextFontStyle fontStyle, Object fontSynthesis,
            Object fontFamily, String fontFeatureSettings, long letterSpacing, Object baselineShift, Object transform,
            Object localeList, long background, Object decoration, Object shadow, int mask) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
    }
}
