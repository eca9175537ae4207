// Stand-in for kotlinx.coroutines' SharedFlowImpl as the compiled code calls it: emit without suspending (tryEmit) on a real MutableSharedFlow, which flow gives to collectors.
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SnapshotFlow {
    public final MutableSharedFlow<Object> flow;

    public SnapshotFlow(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public final boolean emit(Object value) {
        return this.flow.tryEmit(value);
    }
}
