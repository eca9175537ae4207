// Stand-in for Compose foundation's RoundedCornerShape: its four corner sizes (top start, top end, bottom end,
// bottom start); the stand-in draws nothing.
package unnamed;

public final class RoundedShape implements CornerSpec {
    public final Object topStart;
    public final Object topEnd;
    public final Object bottomEnd;
    public final Object bottomStart;

    public RoundedShape(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** A copy with the given corners (CornerBasedShape.copy); each set bit of mask keeps this shape's own corner. */
    public static RoundedShape withCorners(RoundedShape shape, Object topStart, Object topEnd, Object bottomEnd,
            Object bottomStart, int mask) {
        return new RoundedShape((mask & 1) != 0 ? shape.topStart : topStart, (mask & 2) != 0 ? shape.topEnd : topEnd,
                (mask & 4) != 0 ? shape.bottomEnd : bottomEnd, (mask & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + topStart + ", " + topEnd + ", " + bottomEnd + ", " + bottomStart + ")";
    }
}
