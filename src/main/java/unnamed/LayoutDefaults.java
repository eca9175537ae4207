/*
 * Gathers constant defaults for text layout: sizes, line spacing, padding, a line limit of five, a
 * vertical alignment and packed long values built by vd5. The class is abstract and holds only
 * static fields. The final map is the immutable empty map from Collections, so putting into it
 * throws.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final float DEFAULT_FONT_SIZE = 12.0f;
    public static final float DEFAULT_MAX_SIZE = 24.0f;
    public static final float DEFAULT_MIN_SIZE = 8.0f;
    public static final float DEFAULT_LINE_SPACING = 1.0f;
    public static final int DEFAULT_MAX_LINES = 5;
    public static final float DEFAULT_PADDING = 8.0f;
    public static final VerticalBias DEFAULT_ALIGNMENT = wd0.p0;
    public static final long DEFAULT_TEXT_SIZE = vd5.i(14);
    public static final vd2 DEFAULT_TEXT_STYLE = vd2.i0;
    public static final long DEFAULT_LETTER_SPACING = vd5.i(20);
    public static final long DEFAULT_SHADOW_OFFSET = vd5.l(0.1f, 4294967296L);
    /** The alignment lines of a layout that gives none (DrawFunction's). */
    public static final java.util.Map kind = java.util.Collections.emptyMap();
}
