/*
 * Measures one child and reports a size that can be animated, keeping separate results for the
 * lookahead pass and the main pass. c measures under the constraints and packs width into the high
 * 32 bits and height into the low 32. It then uses that packed size as is or runs it through
 * offsetCache. The placeable and size are stored in the lookahead pair or the main pair, and the
 * matching zk block goes to drawScope.I. L0 resets lastMeasuredPosition to the unmeasured marker.
 */
package unnamed;

public final class LookaheadMeasureNode extends z83 {
    public sn5 lookaheadPlaceable;
    public long lastMeasuredPosition;
    public sn5 placeable;
    public md7 offsetCache;
    public final zk lookaheadBlock;
    public final zk measureBlock;
    public cx4 offsetState;
    public cl owner;
    public long lookaheadOffset;
    public long placeableOffset;

    public LookaheadMeasureNode(final md7 offsetCache, final cx4 offsetState, final cl owner) {
        super(1);
        this.offsetCache = offsetCache;
        this.offsetState = offsetState;
        this.owner = owner;
        this.lookaheadOffset = 0L;
        this.placeableOffset = 0L;
        this.lookaheadBlock = new zk(this, 1);
        this.measureBlock = new zk(this, 0);
        // packed (Integer.MIN_VALUE, Integer.MIN_VALUE): no size measured yet
        this.lastMeasuredPosition = -9223372034707292160L;
    }

    @Override
    public final void L0() {
        this.lastMeasuredPosition = -9223372034707292160L;
    }

    @Override
    public final he4 c(final ie4 drawScope, final be4 intrinsicMeasureScope, final long constraints) {
        final sn5 measured = intrinsicMeasureScope.y(constraints);
        long size;
        // In the lookahead pass, the raw measured size is used and lastMeasuredPosition is left as
        // it was.
        if (drawScope.Z()) {
            // The mask keeps a negative height from sign-extending over the width bits; for
            // example, width 100 and height 40 pack to 100L << 32 | 40.
            size = (long)measured.X << 32 | ((long)measured.Y & 0xFFFFFFFFL);
        }
        else if (this.offsetCache == null) {
            size = ((long)measured.X << 32 | ((long)measured.Y & 0xFFFFFFFFL));
            this.lastMeasuredPosition = size;
        }
        else {
            final long packed = (long)measured.X << 32 | ((long)measured.Y & 0xFFFFFFFFL);
            // offsetCache.a receives two al objects built from the packed size; the w73 value it
            // yields supplies both the reported size and the recorded position.
            final ld7 animated = this.offsetCache.a(new al(this, packed, 0), null, null, new al(this, packed, 1));
            size = ((w73)animated.getValue()).a;
            this.lastMeasuredPosition = ((w73)animated.getValue()).a;
        }
        if (drawScope.Z()) {
            this.lookaheadPlaceable = measured;
            this.lookaheadOffset = size;
            // size >> 32 recovers the width, and the low 32 bits cast to int recover the height.
            return drawScope.I((int)(size >> 32), (int)(size & 0xFFFFFFFFL), lz1.X, this.lookaheadBlock);
        }
        this.placeable = measured;
        this.placeableOffset = size;
        return drawScope.I((int)(size >> 32), (int)(size & 0xFFFFFFFFL), lz1.X, this.measureBlock);
    }
}
