/*
 * Hands collection on to an upstream flow, wrapping the downstream collector in an ArgAdapter. The
 * adapter gets mode 0 when switchCase is 0 and mode 1 for any other value.
 */
package unnamed;

public final class FlowAdapter implements SourceFlow {
    public final int switchCase;
    public final SourceFlow upstream;

    public FlowAdapter(SourceFlow config, int i) {
        this.switchCase = i;
        this.upstream = config;
    }

    @Override
    public final Object collect(ea2 collector, i71 continuation) {
        switch (this.switchCase) {
            case 0:
                Object collect = this.upstream.collect(new ArgAdapter(collector, 0), continuation);
                // If the upstream suspends, the suspension marker is returned unchanged so the
                // caller can resume later; otherwise am7.a is returned in place of the upstream's
                // result.
                if (collect == e91.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return am7.a;
            default:
                Object collect2 = this.upstream.collect(new ArgAdapter(collector, 1), continuation);
                if (collect2 == e91.COROUTINE_SUSPENDED) {
                    return collect2;
                }
                return am7.a;
        }
    }
}
