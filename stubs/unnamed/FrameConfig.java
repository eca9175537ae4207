// Stand-in: one of the camera-control types that FunctionAdapter's kinds 0, 1 and 3 name (nothing makes those kinds):
// a capture's options with the sink its frames go to.
package unnamed;

public class FrameConfig implements Config {
    public final FlowSubscriberAdapter sink;

    public FrameConfig(FlowSubscriberAdapter sink) {
        this.sink = sink;
    }
}
