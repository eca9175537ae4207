// Stand-in: Compose geometry's Rect under the name RectF2: left, top, right and bottom; its centre as a packed Offset
// (x's float bits in the high 32 bits, y's in the low), whether it contains an offset (right and bottom edges
// excluded), whether it overlaps another rect, and whether it is empty (no width or no height).
package unnamed;

public final class RectF2 {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public RectF2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public long center() {
        float x = left + (right - left) / 2.0F;
        float y = top + (bottom - top) / 2.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public boolean contains(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return x >= left && x < right && y >= top && y < bottom;
    }

    public boolean overlaps(RectF2 other) {
        return right > other.left && other.right > left && bottom > other.top && other.bottom > top;
    }


    public boolean isEmpty() {
        return left >= right || top >= bottom;
    }

    /** This rect moved by a packed offset (Rect.translate). */
    public RectF2 translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return new RectF2(left + x, top + y, right + x, bottom + y);
    }
}
