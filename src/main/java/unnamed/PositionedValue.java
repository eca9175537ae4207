/*
 * Holds a PositionSource with a size and a long position, all fixed at construction.
 */
package unnamed;

public final class PositionedValue {

    public final PositionSource source;
    public final int $size;
    public final long position;

    public PositionedValue(PositionSource positionSource, int size, long position) {
        this.source = positionSource;
        this.$size = size;
        this.position = position;
    }
}
