// Stand-in: Compose animation's vector converters' lambdas under their short name hg7, one body per kind; each pair
// (5 and 22, then 6 and 7 through 20 and 21) is one TwoWayConverter (yi7): a value to its Interval, and back. Kinds:
// 5/22 Float, 6/7 Int, 8/9 Dp (a float), 10/11 DpOffset, 12/13 Size and 14/15 Offset (two floats packed in a long,
// x high), 16/17 IntOffset and 18/19 IntSize (two ints packed in a long, x high), 20/21 Rect (RectF2).
package unnamed;

public final class hg7 implements lh2 {
    public final int kind;

    public hg7(int kind) {
        this.kind = kind;
    }

    private static Interval vector(float... values) {
        return new Interval(values);
    }

    private static long floats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static long ints(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    @Override
    public Object b(Object value) {
        switch (kind) {
            case 5:
            case 8:
                return vector((Float) value);
            case 22:
            case 9:
                return ((ul) value).a(0);
            case 6:
                return vector((float) (Integer) value);
            case 7:
                return (int) ((ul) value).a(0);
            case 10:
            case 12:
            case 14: {
                long packed = (Long) value;
                return vector(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) packed));
            }
            case 11:
            case 13:
            case 15:
                return floats(((ul) value).a(0), ((ul) value).a(1));
            case 16:
            case 18: {
                long packed = (Long) value;
                return vector((int) (packed >> 32), (int) packed);
            }
            case 17:
            case 19:
                return ints(Math.round(((ul) value).a(0)), Math.round(((ul) value).a(1)));
            case 20: {
                RectF2 rect = (RectF2) value;
                return vector(rect.left, rect.top, rect.right, rect.bottom);
            }
            case 21: {
                ul v = (ul) value;
                return new RectF2(v.a(0), v.a(1), v.a(2), v.a(3));
            }
            default:
                throw new IllegalStateException("hg7 kind " + kind);
        }
    }
}
