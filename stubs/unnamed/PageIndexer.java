// Stand-in: Compose foundation's ScrollingLogic as a scroll animation's step uses it, under the name PageIndexer: the
// scroll scope (scope) and dispatch, which scrolls by a packed offset from a source (1 user input) and gives the offset
// consumed; reverse flips a reversed scrollable's offset, toVector puts a delta on the axis (x's float bits in the
// high 32 bits, y's in the low), toValue takes it back.
package unnamed;

public abstract class PageIndexer {
    public Object scope;
    public boolean vertical;
    public boolean reversed;

    public abstract long dispatch(Object scope, long offset, int source);

    public long reverse(long offset) {
        return reversed ? pack(-x(offset), -y(offset)) : offset;
    }

    public long toVector(float delta) {
        return vertical ? pack(0.0F, delta) : pack(delta, 0.0F);
    }

    public float toValue(long offset) {
        return vertical ? y(offset) : x(offset);
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    private static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    private static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
