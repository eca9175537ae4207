// Stand-in: the state a minimum-size node (MinSizeNode) lays out by: its resolved minimum size in pixels (packed, width
// in the high 32 bits). update is its copy with only the size given (the other values kept).
package unnamed;

public final class MinSizeState {
    public long size;

    public MinSizeState(long size) {
        this.size = size;
    }

    public static void update(MinSizeState state, Object first, Object second, long size, int defaults) {
        state.size = size;
    }
}
