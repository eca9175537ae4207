// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// a frame provider's frames handed to a sink.
package unnamed;

public final class FrameFlow {
    public final FlowSubscriberAdapter sink;
    public final FrameProvider provider;

    public FrameFlow(FlowSubscriberAdapter sink, FrameProvider provider) {
        this.sink = sink;
        this.provider = provider;
    }

    /** Hands the provider's frame to the sink. */
    public void emit() {
        sink.onFrame(provider.getCapture());
    }
}
