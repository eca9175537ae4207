// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// runs a FrameFlow now (or leaves it to its caller when deferred).
package unnamed;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    public static FrameFlow create(FrameFlow flow, boolean deferred) {
        if (!deferred) {
            flow.emit();
        }
        return flow;
    }
}
