package unnamed;

/**
 * The collector FlowAdapter hands its upstream, wrapping the downstream collector in mode 0 or 1. No file says what
 * either mode does to a value, so an emit throws (the "is not in the build" convention).
 */
public final class ArgAdapter implements ea2 {
    public final ea2 downstream;
    public final int mode;

    public ArgAdapter(ea2 downstream, int mode) {
        this.downstream = downstream;
        this.mode = mode;
    }

    @Override
    public Object h(Object value, i71 continuation) {
        throw new IllegalStateException("ArgAdapter mode " + this.mode + " is not in the build");
    }
}
