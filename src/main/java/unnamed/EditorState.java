package unnamed;

import java.util.List;

/**
 * What the editor holds, in fourteen slots: the chosen text style (2), colour (5) and alignment (8), the entry list
 * (10), and the slots whose meaning no caller shows yet (0, 1, 3, 4, 6, 7, 9, 11-13), kept as they are by copy.
 */
public final class EditorState {
    public final Object a0;
    public final long l1;
    public final TextStyleOption textStyle;
    public final Object a3;
    public final Object a4;
    public final ColorOption color;
    public final int i6;
    public final int i7;
    public final AlignmentOption alignment;
    public final Object a9;
    public final List entries;
    public final Object a11;
    public final Object a12;
    public final Object a13;

    public EditorState(Object a0, long l1, TextStyleOption textStyle, Object a3, Object a4, ColorOption color, int i6, int i7,
            AlignmentOption alignment, Object a9, List entries, Object a11, Object a12, Object a13) {
        entries.getClass();
        this.a0 = a0;
        this.l1 = l1;
        this.textStyle = textStyle;
        this.a3 = a3;
        this.a4 = a4;
        this.color = color;
        this.i6 = i6;
        this.i7 = i7;
        this.alignment = alignment;
        this.a9 = a9;
        this.entries = entries;
        this.a11 = a11;
        this.a12 = a12;
        this.a13 = a13;
    }

    /** Each set bit of mask (bit n for slot n) keeps the state's own value; a clear bit takes the argument. */
    public static EditorState copy(EditorState state, Object a0, long l1, TextStyleOption textStyle, Object a3, Object a4,
            ColorOption color, int i6, int i7, AlignmentOption alignment, Object a9, List entries, Object a11, Object a12,
            Object a13, int mask) {
        return new EditorState(
                (mask & 1) != 0 ? state.a0 : a0,
                (mask & 2) != 0 ? state.l1 : l1,
                (mask & 4) != 0 ? state.textStyle : textStyle,
                (mask & 8) != 0 ? state.a3 : a3,
                (mask & 16) != 0 ? state.a4 : a4,
                (mask & 32) != 0 ? state.color : color,
                (mask & 64) != 0 ? state.i6 : i6,
                (mask & 128) != 0 ? state.i7 : i7,
                (mask & 256) != 0 ? state.alignment : alignment,
                (mask & 512) != 0 ? state.a9 : a9,
                (mask & 1024) != 0 ? state.entries : entries,
                (mask & 2048) != 0 ? state.a11 : a11,
                (mask & 4096) != 0 ? state.a12 : a12,
                (mask & 8192) != 0 ? state.a13 : a13);
    }
}
