// Stand-in for kotlinx.coroutines' MutableSharedFlow(...) factory with default arguments as the compiled code calls it: create(extraBufferCapacity, mask, marker); the mask's bits leave replay (0) and the overflow policy (suspend) at their defaults.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static SnapshotFlow create(int extraBufferCapacity, int mask, Object marker) {
        return new SnapshotFlow(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND));
    }
}
