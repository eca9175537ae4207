// Stand-in: Compose text's TextStyle under its short name f97: a copies a style with some fields replaced
// (a bit set in the defaults mask keeps the base's field); no text is laid out with it. TextStyleSpec is one.
package unnamed;

public class f97 {
    public final long color;
    public final long fontSize;
    public final vd2 fontWeight;

    public f97(long color, long fontSize, vd2 fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    public static f97 a(Object base, long color, long fontSize, vd2 fontWeight, Object fontStyle, long letterSpacing,
            long lineHeight, Object other, int defaults) {
        f97 from = base instanceof f97 ? (f97) base : new f97(16L, 0L, null);
        return new f97((defaults & 1) != 0 ? from.color : color, (defaults & 2) != 0 ? from.fontSize : fontSize,
                (defaults & 4) != 0 ? from.fontWeight : fontWeight);
    }
}
